/*
 * Sends one POST call and turns the reply into a Boolean through the converter tied to the
 * request. execute() builds a BodyRequest, lets the caller's block and then the global NetConfig
 * interceptor adjust it, and runs the OkHttp call synchronously on the calling thread. It then
 * hands the Response to the converter, rethrowing cancellation and Net errors unchanged and
 * wrapping anything else.
 */
package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import com.drake.net.NetConfig
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class BooleanPostRequest(
    private val url: String,
    private val body: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Boolean {
        // Throws CancellationException before any request is built if the coroutine is already
        // cancelled.
        currentCoroutineContext().ensureActive()
        val builder = BodyRequest()

        builder.setPath(url)
        builder.method = Method.POST
        builder.setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        builder.tag(body)
        if (block != null) builder.block()
        NetConfig.requestInterceptor?.let { it.interceptor(builder) }
        builder.okHttpRequest.setKType(typeOf<Boolean>())

        val request = builder.buildRequest()
        val response: Response = builder.okHttpClient.newCall(request).execute()
        try {
            val converter = response.request.converter
            // If the converter returns null, the Boolean cast throws, and the last catch wraps
            // that error in ConvertException.
            return converter.onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
