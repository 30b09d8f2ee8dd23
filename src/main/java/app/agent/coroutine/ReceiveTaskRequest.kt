/*
 * Generic POST to url whose response body is converted to String. data is set as the tag. The
 * optional init block configures the request before the global interceptor sees it.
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
suspend fun receiveTaskRequest(
    url: String,
    data: Any?,
    init: ((BodyRequest) -> Unit)?
) : String{
    // Throws CancellationException immediately if the coroutine was cancelled before building
    // started.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.apply {
        setPath(url)
        method = Method.POST
        setGroup(currentCoroutineContext()[Job])

        tag(data)

        init?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores String as the expected type on the request that the converter later reads back from
    // the response.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // The synchronous call occupies the calling thread for the whole round trip.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Only unexpected converter failures are wrapped in ConvertException. Cancellation and
    // NetException keep their type.
    try {
        return response.request.converter.onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
