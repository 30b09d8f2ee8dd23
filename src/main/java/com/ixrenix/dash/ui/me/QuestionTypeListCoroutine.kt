package com.ixrenix.dash.ui.me

import c8.d_2
import c8.e_2
import c8.f_2
import c8.g_2
import com.ixrenix.dash.model.QuestionTypeBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import hk.t0_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Same flow as the question list call, but the body is converted to a list of question types.
 */
suspend fun questionTypeListCoroutine(
    scope: t0_2,
    url: String,
    tag: Any? = null,
    init: (g_2.() -> Unit)? = null
): List<QuestionTypeBean> {
    o2_2.A(scope.coroutineContext)

    val request = g_2()
    request.X(url)
    request.U(d_2.GET)
    request.O(scope.coroutineContext[o0_2.r1])
    request.g0(tag)
    // Applied after the defaults, so values set in the block take precedence over them.
    init?.invoke(request)

    q7.c_2.a_5.i()?.a(request)

    e_2.k(request.o(), typeOf<List<QuestionTypeBean>>())
    val response = request.n().newCall(request.g()).execute()

    // Only cancellation and network errors escape unchanged. Other converter errors become
    // ConvertException carrying the response.
    try {
        val result = f_2.a(response.request())
            .a(typeOf<List<QuestionTypeBean>>().javaType, response)
        // Unchecked cast: list elements are not checked at runtime.
        return result as List<QuestionTypeBean>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }

}
