/*
 * Sends one POST request through BodyRequest and converts the response to ReceiveTaskBean.
 * ReceiveTaskParamsBlock implements Function1<BodyRequest, Unit>, which fits the block parameter,
 * so a call can pass ReceiveTaskParamsBlock(task, vm) as block. Request setup, the synchronous
 * OkHttp call and the conversion follow the same order as the GET functions.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.ReceiveTaskBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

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
    noinline block: (BodyRequest.() -> Unit)? = null
): ReceiveTaskBean {
    coroutineContext.ensureActive()
    val client = BodyRequest()
    client.setPath(url)
    client.method = Method.POST
    client.setGroup(coroutineContext[CoroutineExceptionHandler])
    client.tag(body)
    // The caller's block can override the POST method or the path set above, because it runs after
    // them.
    block?.invoke(client)
    // Runs NetConfig.requestInterceptor on the client after the caller's block, when it is non-null.
    NetConfig.requestInterceptor?.interceptor(client)
    client.okHttpRequest.setKType(typeOf<ReceiveTaskBean>())
    val request = client.buildRequest()
    val response = client.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter.onConvert<ReceiveTaskBean>(typeOf<ReceiveTaskBean>().javaType, response) as ReceiveTaskBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        // Any other failure, including one raised by the cast above, is wrapped together with the
        // response, so callers see a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
