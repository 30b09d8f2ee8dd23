/* Stand-in for Net (com.drake.net), which the registry does not serve: a request being built, on OkHttp. */
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.URLParseException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {
    open var method: Method = Method.GET

    /** The group the request belongs to (its coroutine's exception handler). */
    var group: Any? = null
        private set

    val okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    private var path: String = ""
    private val queries = mutableListOf<Pair<String, String>>()

    /** A full address, or a path resolved against [NetConfig.host]. */
    fun setPath(path: String?) {
        this.path = path.orEmpty()
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addQuery(name: String, value: Any?) {
        if (value != null) queries += name to value.toString()
    }

    /** A parameter: in the address for a GET, in the body for a POST or PUT. A null value is left out. */
    open fun param(name: String, value: String?) = addQuery(name, value)
    fun param(name: String, value: Number?) = param(name, value?.toString())
    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request {
        // A leading slash drops the host's own path here (api/ with /user gives /user); Net joins
        // host and path as text.
        val url = NetConfig.host.toHttpUrlOrNull()?.resolve(path) ?: path.toHttpUrlOrNull()
            ?: throw URLParseException("${NetConfig.host} $path")
        val builder = url.newBuilder()
        queries.forEach { builder.addQueryParameter(it.first, it.second) }
        return okHttpRequest.url(builder.build()).method(method.name, body()).build()
    }
}
