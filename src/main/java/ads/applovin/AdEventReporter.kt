/*
 * Forwards each AppLovin MAX ad event to AdTracker, tagged with an AdFormat and the scenes id
 * passed in. Events that come with a MaxAd pass its unit id, network name and network placement.
 * Load failures and hidden events pass only the placement id string.
 */
package ads.applovin

import com.applovin.mediation.MaxAd
import tracking.AdFormat
import tracking.AdTracker
import tracking.EventTracker

internal class AdEventReporter: EventTracker<MaxAd, AdFormat> {
    override fun trackLoad(ad: MaxAd, adFormat: AdFormat, scenesId: String) {
        AdTracker.trackLoad(ad.adUnitId, ad.networkName, ad.networkPlacement, adFormat, scenesId)
    }

    override fun trackDisplay(ad: MaxAd, adFormat: AdFormat, scenesId: String) {
        AdTracker.trackDisplay(ad.adUnitId, ad.networkName, ad.networkPlacement, adFormat, scenesId)
    }

    override fun trackClick(ad: MaxAd, adFormat: AdFormat, scenesId: String) {
        AdTracker.trackClick(ad.adUnitId, ad.networkName, ad.networkPlacement, adFormat, scenesId)
    }

    override fun trackLoadFailure(placementId: String, adFormat: AdFormat, errorCode: Int, error: String, scenesId: String) {
        AdTracker.trackLoadFailure(placementId, adFormat, errorCode, error, scenesId)
    }

    override fun trackHidden(placementId: String, adFormat: AdFormat, scenesId: String) {
        AdTracker.trackHidden(placementId, adFormat, scenesId)
    }

    /**
     * Unlike the other calls, revenue passes the network name before the unit id, followed by the
     * ad's revenue value.
     */
    override fun trackRevenue(ad: MaxAd, adFormat: AdFormat, scenesId: String) {
        AdTracker.trackRevenue(ad.networkName, ad.adUnitId, ad.revenue, ad.networkPlacement, adFormat, scenesId)
    }

    override fun trackDisplayFailure(ad: MaxAd, adFormat: AdFormat, errorCode: Int, error: String, scenesId: String) {
        AdTracker.trackDisplayFailure(ad.adUnitId, ad.networkName, ad.networkPlacement, adFormat, errorCode, error, scenesId)
    }

    override fun trackEmpty(ad: String, adFormat: AdFormat, scenesId: String) {
    }
}
