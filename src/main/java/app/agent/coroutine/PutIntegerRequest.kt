/*
 * Sends a PUT request with a body and converts the response to an Int. CheckPayAccountCoroutine
 * calls it with PayInfoBodyInitializer to post the account JSON. Setup follows the same order as
 * the GET helpers: path, tag, caller block, then the global interceptor. The blocking OkHttp call
 * runs on whatever thread invokes execute.
 */
package app.agent.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PutIntegerRequest(private val url: String, private val body: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Int {
        // This throws right away when the coroutine has been cancelled, so no request is sent.
        coroutineContext.ensureActive()
        val builder = BodyRequest().apply {
            setPath(url)
            method = Method.PUT
            // The group comes from the coroutine's exception handler, if the context holds one.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(body)
            // Here the caller's block sets the body, for example the JSON from
            // PayInfoBodyInitializer.
            block?.invoke(this)
            // 调用 RequestInterceptor 拦截器
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // This tells the converter that an Int is expected for this response.
        builder.okHttpRequest.setKType(typeOf<Int>())
        val request = builder.buildRequest()
        val response = builder.okHttpClient.newCall(request).execute()
        try {
            // A null or non-Int converter result fails the cast and is wrapped by the last catch.
            return response.request.converter.onConvert<Int>(typeOf<Int>().javaType, response) as Int
        } catch (e: CancellationException) {
            // 取消和网络异常原样抛出, 其余包装为转换异常
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
