/*
 * Performs one GET request and converts its response into a PointBean. The path, tag body and
 * optional caller block are applied first, then the global request interceptor, which can override
 * them. The expected type is recorded on the OkHttp request before it is built. The call then
 * executes synchronously on the current thread.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.PointBean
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

class PointRequest(private val url: String, private val body: Any?, private val block: ((UrlRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): PointBean {
        // If the surrounding coroutine is already cancelled, this throws before anything is built
        // or sent.
        coroutineContext.ensureActive()
        val builder = UrlRequest().apply {
            setPath(url)
            method = Method.GET
            // The coroutine's exception handler, when the context has one, is used as the
            // request's group.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(body)
            block?.invoke(this)
            // 调用 RequestInterceptor 拦截器
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // The converter reads this stored type, so it must be set before buildRequest.
        builder.okHttpRequest.setKType(typeOf<PointBean>())
        val request = builder.buildRequest()
        val response = builder.okHttpClient.newCall(request).execute()
        try {
            // If the converter returns null or a non-PointBean value, the cast throws, and the
            // final catch turns that into ConvertException.
            return response.request.converter.onConvert<PointBean>(typeOf<PointBean>().javaType, response) as PointBean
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
