/*
 * Generic POST to url whose response body is converted to Boolean. data becomes the request tag.
 * init, if given, adds parameters before the global interceptor runs, so the interceptor sees
 * them.
 */
package app.agent.coroutine

import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import okhttp3.Request
import okhttp3.Response
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

@OptIn(ExperimentalStdlibApi::class)
suspend fun checkAgentRequest(
    url: String,
    data: Any?,
    init: ((BodyRequest) -> Unit)?
) : Boolean{
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.apply {
        setPath(url)
        method = Method.POST
        // Groups the request under the caller's Job. This is null when the context has no Job.
        setGroup(currentCoroutineContext()[Job])

        tag(data)

        init?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the response arrives or the call fails.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    // CancellationException and NetException pass through. Other converter errors become
    // ConvertException with the response attached.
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
