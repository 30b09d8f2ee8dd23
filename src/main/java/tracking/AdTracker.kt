/*
 * Turns each ad callback into one BI event. Every public method passes a fixed event name and its
 * own extra fields to track, which adds placement, format and scene, logs the payload and sends
 * it. A display also fires an AppsFlyer impression event with no parameters. Network name and
 * placement may be null and are then sent as empty strings. When DataController has no BI
 * instance, the event is only logged and nothing is sent.
 */
package tracking

import app.log.Logger
import com.appsflyer.AppsFlyerLib
import com.ixrenix.dash.APP
import com.ixrenix.dash.ad.bi.AFEventName
import com.ixrenix.dash.ad.bi.BiEventName
import com.ixrenix.dash.ad.bi.BiEventProperties
import com.ixrenix.dash.bi.DataController
import org.json.JSONObject

/**
 * The ad events of every format, under the BI names of ad/bi; a shown ad is also logged to
 * AppsFlyer. With no BI instance the BI part is only logged.
 */
object AdTracker {

    /** A load request. */
    fun trackHidden(placementId: String, adFormat: AdFormat, scenesId: String) {
        // A load request is reported under the ad_request event name, with no network fields,
        // since none are known yet.
        track(BiEventName.ad_request, placementId, adFormat, scenesId)
    }

    fun trackLoad(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: AdFormat, scenesId: String) {
        track(BiEventName.ad_inventory, adUnitId, adFormat, scenesId,
            BiEventProperties.ad_channel to networkName, BiEventProperties.NetworkPlacementId to networkPlacement)
    }

    fun trackDisplay(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: AdFormat, scenesId: String) {
        track(BiEventName.ad_impression, adUnitId, adFormat, scenesId,
            BiEventProperties.ad_channel to networkName, BiEventProperties.NetworkPlacementId to networkPlacement)
        // This is sent on every display with an empty value map, whether or not a BI instance
        // exists.
        AppsFlyerLib.getInstance().logEvent(APP.instance, AFEventName.AD_IMP, mutableMapOf(), null)
    }

    fun trackClick(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: AdFormat, scenesId: String) {
        track(BiEventName.ad_click, adUnitId, adFormat, scenesId,
            BiEventProperties.ad_channel to networkName, BiEventProperties.NetworkPlacementId to networkPlacement)
    }

    fun trackLoadFailure(placementId: String, adFormat: AdFormat, errorCode: Int, error: String?, scenesId: String) {
        track(BiEventName.load_fail, placementId, adFormat, scenesId,
            BiEventProperties.error_code to errorCode, BiEventProperties.error_info to error)
    }

    fun trackDisplayFailure(adUnitId: String, networkName: String?, networkPlacement: String?, adFormat: AdFormat, errorCode: Int, error: String?, scenesId: String) {
        track(BiEventName.show_fail, adUnitId, adFormat, scenesId,
            BiEventProperties.ad_channel to networkName, BiEventProperties.NetworkPlacementId to networkPlacement,
            BiEventProperties.error_code to errorCode, BiEventProperties.error_info to error)
    }

    /** A paid impression: revenue in USD, and its eCPM. */
    fun trackRevenue(networkName: String?, adUnitId: String, revenue: Double, networkPlacement: String?, adFormat: AdFormat, scenesId: String) {
        // Ecpm is the revenue per thousand impressions, taken from this single impression's
        // revenue: 0.002 gives 2.0. Currency is always the literal USD, so the revenue passed in
        // must already be in dollars.
        track(BiEventName.ad_imp, adUnitId, adFormat, scenesId,
            BiEventProperties.ad_channel to networkName, BiEventProperties.NetworkPlacementId to networkPlacement,
            BiEventProperties.Revenue to revenue, BiEventProperties.Currency to "USD", BiEventProperties.Ecpm to revenue * 1000)
    }

    /**
     * placementId carries whatever id the caller passes, which is an ad unit id for most events.
     * The extra pairs are added after the three fixed fields, so an extra with the same key name
     * would overwrite one of them.
     */
    private fun track(event: BiEventName, placementId: String, adFormat: AdFormat, scenesId: String, vararg extra: Pair<BiEventProperties, Any?>) {
        val properties = JSONObject()
        properties.put(BiEventProperties.placementId.name, placementId)
        properties.put(BiEventProperties.ad_type.name, adFormat.name)
        properties.put(BiEventProperties.scenes_id.name, scenesId)
        // JSONObject.put with a null value removes the key, so null is mapped to an empty string
        // to keep every field present.
        extra.forEach { (key, value) -> properties.put(key.name, value ?: "") }
        Logger.log("广告事件=${event.name}_属性=$properties", "打点")
        // flush follows each track call, so every event is pushed right away instead of waiting in
        // a batch.
        DataController.getBiInstance()?.let {
            it.track(event.name, properties)
            it.flush()
        }
    }
}
