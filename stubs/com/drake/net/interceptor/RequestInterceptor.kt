/* Stand-in for Net (com.drake.net), which the registry does not serve: sees every request before it is built (headers, params). */
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
