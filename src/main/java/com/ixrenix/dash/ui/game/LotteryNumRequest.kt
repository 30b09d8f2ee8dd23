/*
 * Posts one request and decodes the reply into a LotteryNumBean. A BodyRequest gets the path, the
 * POST method and the coroutine's exception handler as its group. The caller's block runs next and
 * the global interceptor after it, so the interceptor sees the caller's changes. The OkHttp call
 * blocks the calling thread until the reply arrives.
 */
package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.ixrenix.dash.model.LotteryNumBean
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

internal class LotteryNumRequest(
    private val url: String,
    private val body: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): LotteryNumBean {
        currentCoroutineContext().ensureActive()
        val builder = BodyRequest()

        builder.setPath(url)
        builder.method = Method.POST
        builder.setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        builder.tag(body)
        if (block != null) builder.block()
        NetConfig.requestInterceptor?.let { it.interceptor(builder) }
        // Stores the target KType on the OkHttp request before the request is built.
        builder.okHttpRequest.setKType(typeOf<LotteryNumBean>())

        val request = builder.buildRequest()
        // The call runs outside the try, so I/O failures of the call itself reach the caller
        // unwrapped.
        val response: Response = builder.okHttpClient.newCall(request).execute()
        try {
            val converter = response.request.converter
            return converter.onConvert<LotteryNumBean>(
                typeOf<LotteryNumBean>().javaType,
                response
            ) as LotteryNumBean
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
