package app.agent.coroutine

import com.ixrenix.dash.model.CommunityBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import c8.b_2
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

suspend fun CoroutineScope.PostCommunityCoroutine(
    url: String,
    paramContent: Any?,
    block: (b_2.() -> Unit)?
): CommunityBean {
    o2_2.A(coroutineContext)
    val request = b_2()
    request.X(url)
    request.U(c8.d_2.POST)
    request.O(coroutineContext[o0_2.r1])
    request.g0(paramContent)
    // The caller's block runs after the URL, method and params are set, so it may override any of
    // them.
    block?.invoke(request)
    // Global request interceptor, if one is configured
    q7.c_2.a_5.i()?.a(request)
    c8.e_2.k(request.o(), typeOf<CommunityBean>())
    val okHttpRequest: Request = request.g()
    val response: Response = request.n().newCall(okHttpRequest).execute()
    try {
        val result: Any? = c8.f_2.a(response.request).a(typeOf<CommunityBean>().javaType, response)
        // A null or wrong-typed result fails this cast and is wrapped as ConvertException below.
        return result as CommunityBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure is wrapped, keeping the response so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
