/*
 * Sends a blocking POST and converts the response into a LotteryBean. The request is set up in a
 * fixed order: path, method, group and tag, then the caller's block, then the global interceptor,
 * then the expected type. Because of this order, the interceptor sees the parameters the block
 * added.
 */
package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.ixrenix.dash.model.LotteryBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.NetConfig

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchLotteryInfoCoroutine(scope: CoroutineScope, url: String, body: Any?, block: ((BodyRequest) -> Unit)?): LotteryBean {
    // Throws CancellationException before any request is built if the scope is already cancelled;
    // this is the only cancellation check.
    scope.coroutineContext.ensureActive()
    val baseRequest = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(body)
    }
    block?.invoke(baseRequest)
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<LotteryBean>())
    val request = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter
            .onConvert<LotteryBean>(typeOf<LotteryBean>().javaType, response) as LotteryBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network exceptions pass through unchanged. Any other failure, including
        // a converter result that is not a LotteryBean and fails the cast, is wrapped with the
        // response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
