package com.ixrenix.dash.ui.game

import c8.b_2
import c8.d_2
import c8.e_2
import c8.f_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import q7.c_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Sends one POST to url and converts the response into a Boolean.
 */
internal class BooleanPostRequest(
    private val url: String,
    private val body: Any?,
    private val block: (b_2.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Boolean {
        // Fails fast if the caller was cancelled before any request is built.
        currentCoroutineContext().ensureActive()
        val builder = b_2()

        builder.X(url)
        builder.U(d_2.POST)
        builder.O(currentCoroutineContext()[o0_2.r1])
        builder.g0(body)
        // The caller's block runs after the defaults, so it can override url, method and body.
        if (block != null) builder.block()
        c_2.a_5.i()?.let { it.a(builder) }
        e_2.k(builder.o(), typeOf<Boolean>())

        val request = builder.g()
        val response: Response = builder.n().newCall(request).execute()
        try {
            val converter = f_2.a(response.request())
            // The cast throws if the converter returns null or a non-Boolean, and the last catch
            // wraps that.
            return converter.a(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            // Cancellation and network errors pass through unchanged.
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
