/*
 * Sends a POST to the given path and converts the response into a CommunityBean. The request is
 * assembled from the path, the caller's block and the global interceptor. It then runs through
 * OkHttp's blocking execute on the current thread, which is why RequestCommunityCoroutine calls it
 * on Dispatchers.IO.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.CommunityBean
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
suspend fun CoroutineScope.PostCommunityCoroutine(
    url: String,
    paramContent: Any?,
    block: (BodyRequest.() -> Unit)?
): CommunityBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(paramContent)
    // Runs before the global interceptor, so the interceptor sees whatever the block set and can
    // override it; a configurer such as TaskIdConfigurer can be passed here.
    block?.invoke(request)
    // Global request interceptor, if one is configured
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CommunityBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val result: Any? = response.request.converter.onConvert<CommunityBean>(typeOf<CommunityBean>().javaType, response)
        return result as CommunityBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure other than cancellation or NetException, including a failed cast above, is
        // wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
