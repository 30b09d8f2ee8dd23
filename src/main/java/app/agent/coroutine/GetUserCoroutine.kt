package app.agent.coroutine

import com.ixrenix.dash.model.UserBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import c8.g_2
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.GetUserCoroutine(
    url: String,
    paramContent: Any?,
    block: (g_2.() -> Unit)?
): UserBean {
    o2_2.A(coroutineContext)
    val request = g_2()
    request.X(url)
    request.U(c8.d_2.GET)
    request.O(coroutineContext[o0_2.r1])
    request.g0(paramContent)
    // The caller's block runs after the URL, method and params are set, so it sees those values
    // and may change them.
    block?.invoke(request)
    // Global request interceptor, if one is configured
    q7.c_2.a_5.i()?.a(request)
    c8.e_2.k(request.o(), typeOf<UserBean>())
    val okHttpRequest: Request = request.g()
    val response: Response = request.n().newCall(okHttpRequest).execute()
    try {
        val result: Any? = c8.f_2.a(response.request).a(typeOf<UserBean>().javaType, response)
        // A null or wrong-typed result fails this cast and is rethrown below as ConvertException.
        return result as UserBean
    } catch (e: CancellationException) {
        // Cancellation is rethrown unwrapped so coroutine cancellation still propagates.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
