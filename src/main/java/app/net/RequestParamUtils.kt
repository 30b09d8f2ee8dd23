package app.net

import com.drake.net.request.BodyRequest

/**
 * 请求参数工具类
 *
 * The pairs go into the request's JSON body (HeaderInterceptor sends every request as JSON); each
 * call adds to the pairs put before, a later pair with the same name replaces the earlier one.
 */
object RequestParamUtils {
    fun addParams(request: BodyRequest, vararg params: Pair<String, Any?>) {
        // Spread so each pair reaches json() as its own argument.
        request.json(*params)
    }
}
