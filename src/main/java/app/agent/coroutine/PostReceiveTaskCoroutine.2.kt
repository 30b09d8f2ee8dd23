package app.agent.coroutine

import com.ixrenix.dash.model.ReceiveTaskBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POST请求，结果转换为ReceiveTaskBean
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postReceiveTaskCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (c8.b_2.() -> Unit)? = null
): ReceiveTaskBean {
    o2_2.A(coroutineContext)
    val client = c8.b_2()
    client.X(url)
    client.U(c8.d_2.POST)
    client.O(coroutineContext[o0_2.r1])
    client.g0(body)
    block?.invoke(client)
    // Runs q7.c_2.a_5.i() on the client after the caller's block, when it is non-null.
    q7.c_2.a_5.i()?.a(client)
    c8.e_2.k(client.o(), typeOf<ReceiveTaskBean>())
    val request = client.g()
    // Synchronous call; the response is converted to ReceiveTaskBean below.
    val response = client.n().newCall(request).execute()
    // Cancellation and NetException propagate unchanged; every other Throwable from the converter
    // is wrapped in ConvertException with the response.
    return try {
        c8.f_2.a(response.request()).a<ReceiveTaskBean>(typeOf<ReceiveTaskBean>().javaType, response) as ReceiveTaskBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
