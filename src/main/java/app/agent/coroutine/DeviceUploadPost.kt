package app.agent.coroutine

import c8.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import hk.o0_2
import hk.o2_2
import hk.t0_2
import nh.b0_2
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

internal object DeviceUploadPost{
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun post(scope: t0_2, url: String, body: Any?, block: ((b_2)->Unit)?): Boolean {
        o2_2.A(scope.coroutineContext)
        val request = b_2().apply {
            X(url)
            U(c8.d_2.POST)
            O(scope.coroutineContext.get(o0_2.r1))
            g0(body)
            block?.invoke(this)
            q7.c_2.a_5.i()?.a(this)
        }
        c8.e_2.k(request.o(), typeOf<Boolean>())
        val okHttpRequest: Request = request.g()
        // Runs the call synchronously on the current thread
        val response: Response = request.n().newCall(okHttpRequest).execute()
        try {
            return c8.f_2.a(response.request).a(b0_2.f(typeOf<Boolean>()), response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
