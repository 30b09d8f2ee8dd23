/*
 * Builder block that adds the stored payment type as the payType request parameter.
 */
package app.agent.coroutine

import com.drake.net.request.UrlRequest

class CheckPayInfoParams(private val payType: Int) : (UrlRequest) -> Unit {
    override fun invoke(builder: UrlRequest) {
        builder.param("payType", payType)
    }
}
