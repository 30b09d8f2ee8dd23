/*
 * Performs a single GET request and converts the response body to TaskBean. A fresh UrlRequest is
 * configured in a fixed order: path, method, exception-handler group, tag, caller block, global
 * interceptor, then the KType. After that it is built and executed synchronously with OkHttp.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.TaskBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.UrlRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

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
    noinline block: (UrlRequest.() -> Unit)? = null
): TaskBean {
    coroutineContext.ensureActive()
    val client = UrlRequest()
    client.setPath(url)
    client.method = Method.GET
    client.setGroup(coroutineContext[CoroutineExceptionHandler])
    client.tag(body)
    // Runs after the defaults above, so a block such as TaskIdQueryBlock can add query parameters
    // or override the path and method.
    block?.invoke(client)
    NetConfig.requestInterceptor?.interceptor(client)
    client.okHttpRequest.setKType(typeOf<TaskBean>())
    val request = client.buildRequest()
    // Errors raised by execute() lie outside the try below, so they propagate as thrown rather
    // than becoming ConvertException.
    val response = client.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter.onConvert<TaskBean>(typeOf<TaskBean>().javaType, response) as TaskBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
