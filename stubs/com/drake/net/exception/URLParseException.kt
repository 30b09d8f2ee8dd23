/* Stand-in for Net (com.drake.net), which the registry does not serve: a request's address does not parse. */
package com.drake.net.exception

class URLParseException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {
    var occurred: String = ""
}
