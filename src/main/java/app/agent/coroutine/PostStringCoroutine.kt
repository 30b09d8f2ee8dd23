/*
 * Sends one POST request through BodyRequest and returns the converted response as a String. It
 * checks for cancellation first, lets the caller's block and then NetConfig.requestInterceptor
 * adjust the request, builds it and runs it synchronously with OkHttp. Only the conversion is
 * inside the try. Cancellation and NetException pass through as thrown, and any other converter
 * failure is rethrown as ConvertException carrying the response.
 */
package app.agent.coroutine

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
 * POST请求，结果转换为String
 *
 * @param url 地址
 * @param block 请求配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postStringCoroutine(
    url: String,
    body: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val client = BodyRequest()
    client.setPath(url)
    client.method = Method.POST
    // Takes the CoroutineExceptionHandler element from the current coroutine context; it may be absent, giving null.
    client.setGroup(coroutineContext[CoroutineExceptionHandler])
    client.tag(body)
    block?.invoke(client)
    NetConfig.requestInterceptor?.interceptor(client)
    // Sets the KType to String after the interceptor has run; the same type, as a Java Type, is
    // handed to onConvert below.
    client.okHttpRequest.setKType(typeOf<String>())
    val request = client.buildRequest()
    val response = client.okHttpClient.newCall(request).execute()
    return try {
        response.request.converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e // 确保不吞没取消异常
    } catch (e: NetException) {
        throw e // 重新抛出NetException
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
