package com.ixrenix.dash.ui.game

import c8.b_2
import c8.d_2
import c8.e_2
import c8.f_2
import com.ixrenix.dash.model.LotteryBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import q7.c_2

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchLotteryInfoCoroutine(scope: CoroutineScope, url: String, body: Any?, block: ((b_2) -> Unit)?): LotteryBean {
    // Throws at once if the scope is already cancelled, so no request is built.
    scope.coroutineContext.ensureActive()
    val baseRequest = b_2().apply {
        X(url)
        U(d_2.POST)
        O(scope.coroutineContext[o0_2.r1])
        g0(body)
    }
    // The caller's block runs after the defaults above and before the request is built.
    block?.invoke(baseRequest)
    c_2.a_5.i()?.a(baseRequest)
    e_2.k(baseRequest.o(), typeOf<LotteryBean>())
    val request = baseRequest.g()
    // execute() blocks the calling thread, so callers run this on an IO dispatcher.
    val response = baseRequest.n().newCall(request).execute()
    return try {
        f_2.a(response.request())
            .a(typeOf<LotteryBean>().javaType, response) as LotteryBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
