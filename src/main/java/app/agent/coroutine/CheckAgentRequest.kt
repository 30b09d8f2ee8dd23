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

@OptIn(ExperimentalStdlibApi::class)
suspend fun checkAgentRequest(
    url: String,
    data: Any?,
    init: ((c8.b_2) -> Unit)?
) : Boolean{
    // Exits early when the caller is already cancelled, before any request is built.
    currentCoroutineContext().ensureActive()
    val request = c8.b_2()
    request.apply {
        X(url)
        U(c8.d_2.POST)
        O(currentCoroutineContext()[Job])

        g0(data)

        // Runs after URL, method, job and body are set, so init can add parameters on top of them.
        init?.invoke(this)
    }
    q7.c_2.i()?.a(request)
    c8.e_2.k(request.o(), typeOf<Boolean>())
    val okHttpRequest: Request = request.g()
    // Synchronous call; must not run on the main thread.
    val response: Response = request.n().newCall(okHttpRequest).execute()
    try {
        // Only unexpected converter errors are wrapped in ConvertException; cancellation and
        // NetException propagate as they are.
        return c8.f_2.a(response.request()).a(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
