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

@OptIn(ExperimentalStdlibApi::class)
suspend fun agentApplyStatusRequest(
) : AgentApplyBean{
    // Stops before building anything if the caller was already cancelled, so no request goes out
    // for a dead job.
    currentCoroutineContext().ensureActive()
    val request = c8.b_2()
    request.apply {
        X("agent/app/agentUser/status")
        U(c8.d_2.POST)

        O(currentCoroutineContext()[Job])
        g0(null)
    }
    q7.c_2.i()?.a(request)
    c8.e_2.k(request.o(), typeOf<AgentApplyBean>())
    val okHttpRequest: Request = request.g()
    // Blocking execute on the calling thread; callers run this on Dispatchers.IO.
    val response: Response = request.n().newCall(okHttpRequest).execute()
    try {
        // CancellationException and NetException pass through unchanged; any other converter
        // failure becomes ConvertException with the response attached.
        return c8.f_2.a(response.request()).a(typeOf<AgentApplyBean>().javaType, response) as AgentApplyBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
