/* Stand-in for Net (com.drake.net), which the registry does not serve: the base exception of a request. */
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
