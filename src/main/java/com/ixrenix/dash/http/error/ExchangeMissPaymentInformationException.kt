/*
 * NetException subtype whose constructor keeps the response's request, dropping the rest of the
 * response object.
 */
package com.ixrenix.dash.http.error

import com.drake.net.exception.NetException
import okhttp3.Response

class ExchangeMissPaymentInformationException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
