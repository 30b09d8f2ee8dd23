/*
 * Sends a GET to the given path and returns the response converted to UserBean, on the calling
 * thread. The request is built from the path, the caller's block and then the global interceptor.
 * Conversion failures other than cancellation and NetException come out as ConvertException.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.UserBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.GetUserCoroutine(
    url: String,
    paramContent: Any?,
    block: (UrlRequest.() -> Unit)?
): UserBean {
    // Throws CancellationException if this coroutine's job is already cancelled, before any
    // request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(paramContent)
    block?.invoke(request)
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request builder, before buildRequest turns it into
    // the OkHttp request.
    request.okHttpRequest.setKType(typeOf<UserBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val result: Any? = response.request.converter.onConvert<UserBean>(typeOf<UserBean>().javaType, response)
        // A null or mistyped converter result makes this cast throw, and the last catch wraps that
        // in a ConvertException.
        return result as UserBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
