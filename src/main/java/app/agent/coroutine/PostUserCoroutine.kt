/*
 * Posts to the given path and returns the body converted to UserBean. It differs from
 * GetUserCoroutine only in building a BodyRequest with the POST method. The caller's block, then
 * the global interceptor, shape the request before it is built and executed on the current thread.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.UserBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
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
suspend fun CoroutineScope.PostUserCoroutine(
    url: String,
    paramContent: Any?,
    block: (BodyRequest.() -> Unit)?
): UserBean {
    // Checks for cancellation before doing any work, so a cancelled job never sends the request.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(paramContent)
    block?.invoke(request)
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserBean>())
    val okHttpRequest: Request = request.buildRequest()
    // This call blocks until the response arrives, and it sits outside the try, so network errors
    // thrown here are not wrapped in ConvertException.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val result: Any? = response.request.converter.onConvert<UserBean>(typeOf<UserBean>().javaType, response)
        return result as UserBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
