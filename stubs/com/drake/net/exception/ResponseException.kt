/* Stand-in for Net (com.drake.net), which the registry does not serve: the server answered with an error. */
package com.drake.net.exception

import okhttp3.Response

class ResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    /** What the converter tells of the error, e.g. the server's code. */
    var tag: Any? = null
) : NetException(response.request, message, cause)
