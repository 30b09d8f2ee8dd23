/* Stand-in for Net (com.drake.net), which the registry does not serve: logs each request and its response body to logcat. */
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

open class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (enabled) Log.d("NET_LOG", "${request.method} ${request.url} ${response.code}\n${getResponseBody(response)}")
        return response
    }

    /** The body as it is logged; the response itself is left unread. */
    open fun getResponseBody(response: Response): String? = response.peekBody(1024L * 1024).string()
}
