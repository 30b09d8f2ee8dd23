/*
 * Sends a POST with no parameters to the agent user status path and returns the body converted to
 * AgentApplyBean. The request is built, passed to the global request interceptor if one is set,
 * and told its target type. It is then executed synchronously on the caller's thread.
 */
package app.agent.coroutine

import com.ixrenix.dash.model.AgentApplyBean
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.setKType

@OptIn(ExperimentalStdlibApi::class)
suspend fun agentApplyStatusRequest(
) : AgentApplyBean{
    // Throws CancellationException before any request object exists if the calling coroutine is
    // already cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.apply {
        setPath("agent/app/agentUser/status")
        method = Method.POST

        setGroup(currentCoroutineContext()[Job])
        tag(null)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the target type on the OkHttp request so the converter reading it from the response
    // side knows what to produce.
    request.okHttpRequest.setKType(typeOf<AgentApplyBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    // CancellationException and NetException are rethrown unchanged. Any other converter failure
    // is wrapped in a ConvertException that keeps the response.
    try {
        return response.request.converter.onConvert<AgentApplyBean>(typeOf<AgentApplyBean>().javaType, response) as AgentApplyBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
