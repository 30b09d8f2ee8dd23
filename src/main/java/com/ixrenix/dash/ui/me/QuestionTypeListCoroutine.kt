/*
 * Requests the question type list with a blocking GET inside a suspend function and returns it as
 * QuestionTypeBean items. The UrlRequest is configured by the caller's init block and then by the
 * global interceptor. The OkHttp request is marked with the List<QuestionTypeBean> type, executed
 * synchronously, and its response decoded by the converter attached to the request.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.request.UrlRequest
import com.ixrenix.dash.model.QuestionTypeBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun questionTypeListCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    init: (UrlRequest.() -> Unit)? = null
): List<QuestionTypeBean> {
    // Checks cancellation before any work, throwing if the scope is no longer active.
    scope.coroutineContext.ensureActive()

    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)

    // Because the interceptor runs last, its changes win over init's.
    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<List<QuestionTypeBean>>())
    // Exceptions thrown by execute() fall outside the try and reach the caller as thrown.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()

    try {
        val result = response.request.converter
            .onConvert<List<QuestionTypeBean>>(typeOf<List<QuestionTypeBean>>().javaType, response)
        return result as List<QuestionTypeBean>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Unknown converter errors are wrapped in ConvertException, while CancellationException
        // and NetException are rethrown as they are.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }

}
