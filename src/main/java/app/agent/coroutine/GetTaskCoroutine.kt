package app.agent.coroutine

import com.ixrenix.dash.model.TaskBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * GET请求，结果转换为TaskBean
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getTaskCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (c8.g_2.() -> Unit)? = null
): TaskBean {
    o2_2.A(coroutineContext)
    val client = c8.g_2()
    client.X(url)
    client.U(c8.d_2.GET)
    client.O(coroutineContext[o0_2.r1])
    client.g0(body)
    // The caller's block runs after URL, method and body are set, so it can override them.
    block?.invoke(client)
    q7.c_2.a_5.i()?.a(client)
    c8.e_2.k(client.o(), typeOf<TaskBean>())
    val request = client.g()
    // Synchronous execute; the converter below maps the body to TaskBean by its reified type.
    val response = client.n().newCall(request).execute()
    // Cancellation and NetException propagate as-is; other converter errors become
    // ConvertException with the response attached.
    return try {
        c8.f_2.a(response.request()).a<TaskBean>(typeOf<TaskBean>().javaType, response) as TaskBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
