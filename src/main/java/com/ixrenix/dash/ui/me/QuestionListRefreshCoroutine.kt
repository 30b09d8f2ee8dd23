package com.ixrenix.dash.ui.me

import c8.d_2
import c8.e_2
import c8.f_2
import c8.g_2
import com.ixrenix.dash.model.QuestionBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import hk.t0_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Same request and conversion flow as questionListCoroutine, returning question beans.
 */
suspend fun questionListRefreshCoroutine(
    scope: t0_2,
    url: String,
    tag: Any? = null,
    init: (g_2.() -> Unit)? = null
): List<QuestionBean> {
    o2_2.A(scope.coroutineContext)

    val request = g_2()
    request.X(url)
    request.U(d_2.GET)
    request.O(scope.coroutineContext[o0_2.r1])
    request.g0(tag)
    // The caller's block runs last and can replace any default set above.
    init?.invoke(request)

    q7.c_2.a_5.i()?.a(request)

    e_2.k(request.o(), typeOf<List<QuestionBean>>())
    val response = request.n().newCall(request.g()).execute()

    // Cancellation and network errors are rethrown as-is. Anything else is wrapped in
    // ConvertException with the response.
    try {
        val result = f_2.a(response.request())
            .a(typeOf<List<QuestionBean>>().javaType, response)
        // Unchecked cast: the element type is not checked.
        return result as List<QuestionBean>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
    }

}
