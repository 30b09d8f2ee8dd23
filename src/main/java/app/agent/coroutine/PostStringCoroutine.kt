package app.agent.coroutine

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POST请求，结果转换为String
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postStringCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (c8.b_2.() -> Unit)? = null
): String {
    o2_2.A(coroutineContext)
    val client = c8.b_2()
    client.X(url)
    client.U(c8.d_2.POST)
    // Takes the o0_2.r1 element from the current coroutine context; it may be absent, giving null.
    client.O(coroutineContext[o0_2.r1])
    client.g0(body)
    block?.invoke(client)
    q7.c_2.a_5.i()?.a(client)
    c8.e_2.k(client.o(), typeOf<String>())
    val request = client.g()
    // The request runs synchronously on the calling thread; the coroutine suspends nowhere between
    // here and the conversion below.
    val response = client.n().newCall(request).execute()
    // Cancellation and NetException pass through unchanged; any other converter failure is wrapped
    // in ConvertException carrying the response.
    return try {
        c8.f_2.a(response.request()).a<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
