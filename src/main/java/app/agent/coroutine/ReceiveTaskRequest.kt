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
suspend fun receiveTaskRequest(
    url: String,
    data: Any?,
    init: ((c8.b_2) -> Unit)?
) : String{
    // Cancellation is checked once here, before the request is created.
    currentCoroutineContext().ensureActive()
    val request = c8.b_2()
    request.apply {
        X(url)
        U(c8.d_2.POST)
        O(currentCoroutineContext()[Job])

        g0(data)

        // Applied last so caller parameters are added after the default setup.
        init?.invoke(this)
    }
    q7.c_2.i()?.a(request)
    c8.e_2.k(request.o(), typeOf<String>())
    val okHttpRequest: Request = request.g()
    val response: Response = request.n().newCall(okHttpRequest).execute()
    try {
        // The body is converted to String; non-network converter failures become ConvertException
        // carrying the response.
        return c8.f_2.a(response.request()).a(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
