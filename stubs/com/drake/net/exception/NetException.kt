/* Stand-in for Net (com.drake.net), which the registry does not serve: the base exception of a request. */
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {
    /** Where the failed request was awaited, " ...(File.kt:line)", set by the deferred's await. */
    var occurred: String = ""
}
