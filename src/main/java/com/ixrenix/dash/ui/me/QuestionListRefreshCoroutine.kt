/*
 * Fetches a list of QuestionBean with a synchronous GET inside a suspend function. The request is
 * built in order: path, method, group, tag, the caller's init block, then the global interceptor.
 * The expected Kotlin type is stored on the OkHttp request before execution, and the response is
 * then decoded by the request's converter.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.request.UrlRequest
import com.ixrenix.dash.model.QuestionBean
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
suspend fun questionListRefreshCoroutine(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    init: (UrlRequest.() -> Unit)? = null
): List<QuestionBean> {
    // Stops early with CancellationException if the scope is already cancelled.
    scope.coroutineContext.ensureActive()

    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    // The scope's CoroutineExceptionHandler, which may be null, becomes the request group.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    init?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    // The type is set before the call is built, so the converter can read it from
    // response.request.
    request.okHttpRequest.setKType(typeOf<List<QuestionBean>>())
    // A network error here is thrown before the try block and is not wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()

    try {
        val result = response.request.converter
            .onConvert<List<QuestionBean>>(typeOf<List<QuestionBean>>().javaType, response)
        return result as List<QuestionBean>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        // Any non-cancellation, non-NetException converter failure becomes a ConvertException that
        // carries the response and cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }

}
