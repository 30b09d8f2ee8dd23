/*
 * Sends one GET request through the Net library's UrlRequest and returns the response body
 * converted to StepStateBean. The caller's block runs first, then the global request interceptor,
 * and only then is the request built and executed synchronously with OkHttp's execute().
 */
package app.agent.coroutine

import com.ixrenix.dash.model.StepStateBean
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
 * GET请求，结果转换为StepStateBean
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun getStepStateCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): StepStateBean {
    // Throws CancellationException before any request is built if the calling coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val client = UrlRequest()
    client.setPath(url)
    client.method = Method.GET
    client.setGroup(coroutineContext[CoroutineExceptionHandler])
    // The body argument is only passed to tag() here; this function does not otherwise send it.
    client.tag(body)
    block?.invoke(client)
    NetConfig.requestInterceptor?.interceptor(client)
    client.okHttpRequest.setKType(typeOf<StepStateBean>())
    val request = client.buildRequest()
    val response = client.okHttpClient.newCall(request).execute()
    return try {
        // If the converter returns null or another type, the cast throws, and the last catch wraps
        // that as ConvertException.
        response.request.converter.onConvert<StepStateBean>(typeOf<StepStateBean>().javaType, response) as StepStateBean
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
