/*
 * Sends analytics events and tags each one with a source_type taken from MMKVUtils. trackEvent
 * builds the payload from field pairs and also reports the bare event name to AppsFlyer;
 * trackJsonEvent parses a ready JSON string instead. Both then track and flush through the BI
 * instance when one exists.
 */
package app.util

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.log.Logger
import com.appsflyer.AppsFlyerLib
import com.ixrenix.dash.APP
import com.ixrenix.dash.bi.DataController
import org.json.JSONObject
import java.util.Locale

object EventUtils {
    /** Read as `EventUtils.instance.trackEvent(...)`. */
    val instance get() = this

    fun trackEvent(eventName: AnalyticsEvent, vararg body: Pair<TrackField, Any?>) {
        val temp_Map = mutableMapOf<String, Any>()
        val demoJson = JSONObject()
        // This call sits outside the try, so an AppsFlyer failure reaches the caller; the value
        // map it gets is always empty.
        AppsFlyerLib.getInstance()
            .logEvent(
                APP.instance, eventName.name.lowercase(),
                temp_Map, null
            )
        try {
            body.forEach {
                demoJson.put(it.first.name.lowercase(), it.second)
            }
            // A mediabuy source is sent as ad_source; otherwise the stored invite source is sent,
            // which reads organic by default.
            if (MMKVUtils.afSource == "mediabuy") {
                demoJson.put("source_type", "ad_source")
            } else {
                demoJson.put("source_type", MMKVUtils.inviteSource)
            }
            Logger.log("事件名=${eventName.name.lowercase(Locale.ROOT)}_事件属性=${demoJson}", "打点")
            val biInstance = DataController.getBiInstance()
            if (biInstance != null) {
                biInstance.track(eventName.name.lowercase(Locale.ROOT), demoJson)
                biInstance.flush()
            }
        } catch (e: Exception) {
        }
    }


    fun trackJsonEvent(eventName: String, json: String) {
        Logger.log("事件名=${eventName}_事件属性=${json}", "打点")
        try {
            // Malformed JSON throws here and is swallowed, so the event is logged but never
            // tracked.
            val demoJson = JSONObject(json)
            if (MMKVUtils.afSource == "mediabuy") {
                demoJson.put("source_type", "ad_source")
            } else {
                demoJson.put("source_type", MMKVUtils.inviteSource)
            }
            val biInstance = DataController.getBiInstance()
            if (biInstance != null) {
                biInstance.track(eventName, demoJson)
                biInstance.flush()
            }
        } catch (e: Exception) {
        }
    }

}
