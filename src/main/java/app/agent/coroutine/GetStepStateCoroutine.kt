package app.agent.coroutine

import com.ixrenix.dash.model.StepStateBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * GET请求，结果转换为StepStateBean
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getStepStateCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (c8.g_2.() -> Unit)? = null
): StepStateBean {
    o2_2.A(coroutineContext)
    val client = c8.g_2()
    client.X(url)
    client.U(c8.d_2.GET)
    client.O(coroutineContext[o0_2.r1])
    client.g0(body)
    block?.invoke(client)
    q7.c_2.a_5.i()?.a(client)
    // The expected result type is registered before the request is built.
    c8.e_2.k(client.o(), typeOf<StepStateBean>())
    val request = client.g()
    // Blocking call on the current thread.
    val response = client.n().newCall(request).execute()
    // CancellationException and NetException are rethrown unchanged; any other failure during
    // conversion is wrapped in ConvertException.
    return try {
        c8.f_2.a(response.request()).a<StepStateBean>(typeOf<StepStateBean>().javaType, response) as StepStateBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
