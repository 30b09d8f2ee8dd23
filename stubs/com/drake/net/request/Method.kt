/* Stand-in for Net (com.drake.net), which the registry does not serve: the HTTP method of a request. */
package com.drake.net.request

/**
 * Net's Method also has HEAD, OPTIONS, TRACE, DELETE and PATCH; this stub has only three.
 */
enum class Method {
    GET, POST, PUT
}
