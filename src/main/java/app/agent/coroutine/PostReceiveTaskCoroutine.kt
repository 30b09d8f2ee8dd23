/*
 * Posts to the given path and returns the response body converted to a ReceiveTaskBean. Setup runs
 * in a fixed order: path, method, group, tag, caller block, global interceptor, result type. The
 * built request is then executed synchronously and decoded by the converter attached to it.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.ReceiveTaskBean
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
suspend fun CoroutineScope.PostReceiveTaskCoroutine(
    url: String,
    paramContent: Any?,
    block: (BodyRequest.() -> Unit)?
): ReceiveTaskBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    // The context lookup yields null when no CoroutineExceptionHandler is installed, and that null
    // is passed on as the group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(paramContent)
    block?.invoke(request)
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReceiveTaskBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        // The converter is taken from the request carried by the response and is given the Java
        // Type of ReceiveTaskBean to decode into.
        val result: Any? = response.request.converter.onConvert<ReceiveTaskBean>(typeOf<ReceiveTaskBean>().javaType, response)
        return result as ReceiveTaskBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
