/* Stand-in for Net (com.drake.net), which the registry does not serve: the converter failed on a response. */
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(response.request, message, cause)
