/* Stand-in for Net (com.drake.net), which the registry does not serve: the OkHttp request's result type and converter. */
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** Records the type the response is to be converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The converter that turns this request's response into the wanted type. */
val Request.converter: NetConverter
    get() = NetConfig.converter
