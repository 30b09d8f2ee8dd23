package app.agent.coroutine

import z5.json
import app.util.MMKVUtils

internal object AttributionInfoConfigurer : (c8.b_2) -> Unit {
    override fun invoke(request: c8.b_2) {
        // Properties are read on every invoke, so each request sends the values stored at that
        // moment.
        request.json("attributionInfo" to MMKVUtils.appAttributionInfo)
    }
}
