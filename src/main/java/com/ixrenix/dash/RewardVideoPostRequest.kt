/*
 * Builds a BodyRequest, runs it synchronously and turns the body into an Int with the request's
 * converter. Setup runs in a fixed order: path, POST method, group, tag, then configBlock, then
 * the global interceptor. The interceptor therefore sees the parameters the caller added. The call
 * blocks its thread, which is why the shown callers run it on Dispatchers.IO.
 */
package com.ixrenix.dash

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler

// Sends a POST request to [url] and converts the response body to an Int.
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun suspendPost(url: String, body: Any? = null, configBlock: (BodyRequest.() -> Unit)? = null): Int {
    val context = currentCoroutineContext()
    // Throws CancellationException before any network work if the coroutine is already cancelled.
    context.ensureActive()
    val rawRequest = BodyRequest()
    rawRequest.setPath(url)
    rawRequest.method = Method.POST
    // The group is the context's CoroutineExceptionHandler, or null when the context has none.
    rawRequest.setGroup(context[CoroutineExceptionHandler])
    rawRequest.tag(body)
    configBlock?.invoke(rawRequest)
    NetConfig.requestInterceptor?.interceptor(rawRequest)
    val requestBuilder = rawRequest.okHttpRequest
    // The Int target type is attached to the builder before buildRequest, so the built request
    // carries it.
    requestBuilder.setKType(typeOf<Int>())
    val request = rawRequest.buildRequest()
    // execute() blocks until a response arrives, and its failures are thrown here, outside the
    // try, so they are not wrapped.
    val rawResponse = rawRequest.okHttpClient.newCall(request).execute()
    try {
        return rawResponse.request.converter.onConvert<Int>(typeOf<Int>().javaType, rawResponse) as Int
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", throwable)
    }
}
