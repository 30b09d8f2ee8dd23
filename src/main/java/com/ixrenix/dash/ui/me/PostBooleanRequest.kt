package com.ixrenix.dash.ui.me

import c8.b_2
import c8.d_2
import c8.e_2
import c8.f_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class PostBooleanRequest(
    private val url: String,
    private val body: Any?,
    private val configure: ((b_2) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // A cancelled scope throws here, before any request is built or sent.
        scope.coroutineContext.ensureActive()
        val request: b_2 = b_2().apply {
            this.X(url)
            this.U(d_2.POST)
            this.O(scope.coroutineContext[o0_2.r1])
            this.g0(body)
            configure?.invoke(this)

            val interceptor: w7.c_2? = q7.c_2.a_5.i()
            interceptor?.a(this)

            e_2.k(o(), typeOf<Boolean>())
        }
        val okHttpRequest: Request = request.g()
        // execute() blocks the calling thread until the response headers arrive.
        val response: Response = request.n().newCall(okHttpRequest).execute()
        try {
            // Converts the response body with the converter bound to the request
            return f_2.a(response.request()).a(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so it is not reported as a conversion failure.
            throw e
        } catch (e: NetException) {
            // Network errors keep their own type instead of becoming ConvertException.
            throw e
        } catch (e: Throwable) {
            // Any other converter failure is wrapped with the response attached.
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e,
            )
        }
    }
}
