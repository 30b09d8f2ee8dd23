/* Stand-in for Net (com.drake.net), which the registry does not serve: Get/Post/Put, each an async request on the IO dispatcher. */
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    UrlRequest().execute(path, Method.GET, tag, block, typeOf<M>())
}

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().execute(path, Method.POST, tag, block, typeOf<M>())
}

inline fun <reified M> CoroutineScope.Put(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().execute(path, Method.PUT, tag, block, typeOf<M>())
}

/**
 * Builds the request (the caller's block, then NetConfig's request interceptor), runs it on the
 * calling thread and hands the response to the converter. A converter failure other than a
 * NetException becomes a ConvertException with the response.
 */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal suspend fun <M, R : BaseRequest> R.execute(path: String, method: Method, tag: Any?, block: (R.() -> Unit)?, type: KType): M {
    coroutineContext.ensureActive()
    setPath(path)
    this.method = method
    setGroup(coroutineContext[CoroutineExceptionHandler])
    tag(tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(type)
    // This call blocks and is not cancelled with the coroutine, whereas Net cancels the request
    // along with its scope.
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        val result = response.request.converter.onConvert<M>(type.javaType, response)
        if (result == null && !type.isMarkedNullable) throw ConvertException(response, "The converter returned null")
        @Suppress("UNCHECKED_CAST")
        return result as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
