/*
 * Request configurer that passes the stored appAttributionInfo to request.json under the key
 * attributionInfo.
 */
package app.agent.coroutine

import app.util.MMKVUtils
import com.drake.net.request.BodyRequest

internal object AttributionInfoConfigurer : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json("attributionInfo" to MMKVUtils.appAttributionInfo)
    }
}
