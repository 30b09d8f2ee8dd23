/*
 * Performs a POST and turns the response into a Boolean. invoke first checks that the scope is
 * still active. It then builds a BodyRequest, applies the caller's configure block and then the
 * global interceptor, runs the call synchronously, and hands the response to the converter bound
 * to the request.
 */
package com.ixrenix.dash.ui.me

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor

internal class PostBooleanRequest(
    private val url: String,
    private val body: Any?,
    private val configure: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Throws CancellationException before any network work if the scope has already been
        // cancelled.
        scope.coroutineContext.ensureActive()
        val request: BodyRequest = BodyRequest().apply {
            this.setPath(url)
            this.method = Method.POST
            this.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            this.tag(body)
            configure?.invoke(this)

            val interceptor: RequestInterceptor? = NetConfig.requestInterceptor
            // Runs after configure, so the interceptor sees the parameters the caller added and
            // may change them.
            interceptor?.interceptor(this)

            okHttpRequest.setKType(typeOf<Boolean>())
        }
        val okHttpRequest: Request = request.buildRequest()
        // This is a blocking call placed outside the try, so failures from execute propagate as
        // thrown and are never wrapped in ConvertException.
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            // Converts the response body with the converter bound to the request
            return response.request.converter.onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            // Cancellation and the library's own NetException pass through unchanged, and any
            // other converter failure is wrapped together with the response.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e,
            )
        }
    }
}
