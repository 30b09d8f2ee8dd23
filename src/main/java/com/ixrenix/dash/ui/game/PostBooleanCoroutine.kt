/*
 * Sends a POST and reads its converted response as a Boolean. It blocks the calling thread on
 * OkHttp's synchronous execute, so in the exchange flow it is run inside an async on the IO
 * dispatcher.
 */
package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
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
suspend fun postBooleanCoroutine(scope: CoroutineScope, url: String, body: Any?, block: ((BodyRequest) -> Unit)?): Boolean {
    scope.coroutineContext.ensureActive()
    val baseRequest = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(body)
    }
    block?.invoke(baseRequest)
    // The global interceptor runs after the caller's block, so it can see or change parameters the
    // block added, such as the game type.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<Boolean>())
    val request = baseRequest.buildRequest()
    // Blocks until the server answers. Cancelling the coroutine at this point does not stop the
    // call, because ensureActive ran only at the start.
    val response = baseRequest.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only CancellationException and NetException propagate as thrown. A converted value that
        // is not a Boolean fails the cast inside the try and becomes a ConvertException carrying
        // the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
