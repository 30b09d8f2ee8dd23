/*
 * Runs one GET request through the Net library and converts the response to a Boolean. The builder
 * takes the path, the tag body and the optional caller block, then the global request interceptor.
 * Because the interceptor runs last, it sees and can change what the block set. The OkHttp call
 * executes synchronously and blocks the calling thread.
 */
package app.agent.coroutine

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CheckPayInfoRequest(private val url: String, private val body: Any?, private val block: ((UrlRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Boolean {
        // If the coroutine is already cancelled, this throws before any network work starts.
        coroutineContext.ensureActive()
        val builder = UrlRequest().apply {
            setPath(url)
            method = Method.GET
            // The request group is the coroutine's exception handler, taken from the context when
            // one is present.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(body)
            block?.invoke(this)
            // 调用 RequestInterceptor 拦截器
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // The expected result type is stored on the OkHttp request so the converter can read it.
        builder.okHttpRequest.setKType(typeOf<Boolean>())
        val request = builder.buildRequest()
        val response = builder.okHttpClient.newCall(request).execute()
        try {
            // A null result or one of another type fails this cast, and the last catch wraps that
            // failure in ConvertException.
            return response.request.converter.onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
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
