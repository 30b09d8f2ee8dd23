/*
 * Runs one POST whose body is converted to Boolean, in the same steps as DeviceUploadPost. The
 * request is filled in, then the caller's block runs, then the global interceptor runs. After that
 * the call executes on the calling thread, and converter errors other than cancellation or
 * NetException become ConvertException.
 */
package app.agent.coroutine

import com.drake.net.request.BodyRequest
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

internal object TokenUploadPost{
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun post(scope: CoroutineScope, url: String, body: Any?, block: ((BodyRequest)->Unit)?): Boolean {
        // If the scope is already cancelled, this throws before any request is built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            setGroup(scope.coroutineContext.get(CoroutineExceptionHandler))
            tag(body)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // Boolean is recorded as the expected result type before the OkHttp request is built from
        // the BodyRequest.
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val okHttpRequest: Request = request.buildRequest()
        // Runs the call synchronously on the current thread
        val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
        try {
            return response.request.converter.onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
