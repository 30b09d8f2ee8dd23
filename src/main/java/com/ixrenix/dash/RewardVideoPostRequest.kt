package com.ixrenix.dash

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Sends a POST request to [url] and converts the response body to an Int.
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun suspendPost(url: String, body: Any? = null, configBlock: (c8.b_2.() -> Unit)? = null): Int {
    val context = currentCoroutineContext()
    // Stops before building the request if the caller was already cancelled.
    context.ensureActive()
    val rawRequest = c8.b_2()
    rawRequest.X(url)
    rawRequest.U(c8.d_2.POST)
    // Attaches the coroutine's job element to the request so cancelling the coroutine can reach
    // the call.
    rawRequest.O(context[hk.o0_2.r1])
    rawRequest.g0(body)
    // The scene block runs after the defaults, so its params are added on top of them.
    configBlock?.invoke(rawRequest)
    q7.c_2.a_5.i()?.a(rawRequest)
    val requestBuilder = rawRequest.o()
    // Registers Int as the expected result type before the request is built.
    c8.e_2.k(requestBuilder, typeOf<Int>())
    val request = rawRequest.g()
    // execute() blocks, so callers run this on Dispatchers.IO.
    val rawResponse = rawRequest.n().newCall(request).execute()
    try {
        return c8.f_2.a(rawResponse.request).a(typeOf<Int>().javaType, rawResponse) as Int
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; only other converter failures
        // are wrapped in ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", throwable)
    }
}
