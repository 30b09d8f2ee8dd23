/* Stand-in for Net (com.drake.net), which the registry does not serve: the settings every request reads. */
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** The base address that request paths are resolved against. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    /**
     * No default converter here, unlike Net's.
     */
    lateinit var converter: NetConverter
    var requestInterceptor: RequestInterceptor? = null
}
