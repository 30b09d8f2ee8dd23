package com.ixrenix.dash.ui.game

import c8.b_2
import c8.d_2
import c8.e_2
import c8.f_2
import com.ixrenix.dash.model.LotteryNumBean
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
 * Sends one POST to url and converts the response body into a LotteryNumBean.
 */
internal class LotteryNumRequest(
    private val url: String,
    private val body: Any?,
    private val block: (b_2.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): LotteryNumBean {
        // Fails fast if the caller was cancelled before any request is built.
        currentCoroutineContext().ensureActive()
        val builder = b_2()

        builder.X(url)
        builder.U(d_2.POST)
        builder.O(currentCoroutineContext()[o0_2.r1])
        builder.g0(body)
        // The caller's block runs after the defaults, so it can add to or override url, method and
        // body.
        if (block != null) builder.block()
        c_2.a_5.i()?.let { it.a(builder) }
        e_2.k(builder.o(), typeOf<LotteryNumBean>())

        val request = builder.g()
        // A blocking call; the suspend function holds its thread until the response arrives.
        val response: Response = builder.n().newCall(request).execute()
        try {
            val converter = f_2.a(response.request())
            return converter.a(
                typeOf<LotteryNumBean>().javaType,
                response
            ) as LotteryNumBean
        } catch (e: CancellationException) {
            // Cancellation and network errors pass through unchanged; only other converter
            // failures are wrapped.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is wrapped together with the response, so the caller sees one
            // exception type.
            throw ConvertException(
                response,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
