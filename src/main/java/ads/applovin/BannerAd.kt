/*
 * Wraps a MAX banner view so the app can drive it through the BaseAdController calls and receive
 * its events on an AdListener. load builds a fresh MaxAdView, registers the event and revenue
 * listeners and starts the request. attachView then puts that view into adContainer, so attachView
 * must come after load. The inner listeners show or hide the view, pass events to the app listener
 * and report each event through AdEventReporter.
 */
package ads.applovin

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.ads.AdListener
import app.ads.BaseAdController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import tracking.AdFormat

class BannerAd(var adUnitId: String, var activity: Activity, private var adListenerBase: AdListener?, internal var adContainer: RelativeLayout) : BaseAdController(), ViewTreeObserver.OnGlobalLayoutListener {
    private var adView: MaxAdView? = null
    private val eventReporter = AdEventReporter()
    /**
     * Defaults to empty. It is sent with every tracked event, so it must be set before load for
     * the events to be tagged.
     */
    var scenesId: String = ""

    constructor(adUnitId: String, activity: Activity, scenesId: String, adListenerBase: AdListener?, adContainer: RelativeLayout):
            this(adUnitId, activity, adListenerBase, adContainer){
        this.scenesId = scenesId
    }

    override fun load() {
        // Each call replaces adView without destroying the previous view, so the old view is no
        // longer reachable from here.
        adView = MaxAdView(adUnitId, MaxAdFormat.BANNER, activity)
        adView?.let {
            it.setListener(BannerAdListener())
            it.setRevenueListener(BannerRevenueListener())
            it.loadAd()
        }
        // A hidden event for the unit id is reported as soon as the request is started, before any
        // load callback arrives.
        eventReporter.trackHidden(adUnitId, AdFormat.Banner, scenesId)
    }

    override fun destroy() {
        adView?.destroy()
        // Once the listener is cleared, later SDK callbacks still report to the tracker but no
        // longer reach the app.
        adListenerBase = null
    }

    override fun attachView() {
        adContainer.run {
            removeAllViews()
            val isTablet = AppLovinSdkUtils.isTablet(context)
            // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
            // screen density; the width fills the container.
            val heightPx = AppLovinSdkUtils.dpToPx(context, if (isTablet) 90 else 50)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
            // This throws if load has not run yet, because adView is still null.
            adView!!.layoutParams = layoutParams
            addView(adView)
        }
    }

    override fun attachTo(parent: RelativeLayout) {
    }

    override fun onDetach() {
    }

    fun startRefresh() {
        adView?.startAutoRefresh()
    }

    fun stopRefresh() {
        adView?.stopAutoRefresh()
    }

    override fun onGlobalLayout() {
    }

    override fun isAvailable(): Boolean = true

    inner class BannerAdListener: MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            // Brings the view back after an earlier load failure hid it.
            if (View.GONE == adView?.visibility) {
                adView?.visibility = View.VISIBLE
            }
            adListenerBase?.onAdLoaded()
            eventReporter.trackLoad(ad, AdFormat.Banner, scenesId)
        }
        override fun onAdDisplayed(ad: MaxAd) {
            adListenerBase?.onAdShown()
            eventReporter.trackDisplay(ad, AdFormat.Banner, scenesId)
        }
        override fun onAdHidden(ad: MaxAd) {
            adListenerBase?.onAdClose()
        }
        override fun onAdClicked(ad: MaxAd) {
            adListenerBase?.onAdClicked()
            eventReporter.trackClick(ad, AdFormat.Banner, scenesId)
        }
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // Hides the view on failure, so a failed refresh leaves no empty slot; the next
            // successful load shows it again.
            if (View.VISIBLE == adView?.visibility) {
                adView?.visibility = View.GONE
            }
            adListenerBase?.onAdError(adUnitId, error.message)
            eventReporter.trackLoadFailure(adUnitId, AdFormat.Banner, error.code, error.message, scenesId)
        }
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
            // A display failure with no error object is ignored, so it is neither reported to the
            // app nor tracked.
            if (null == error) return
            adListenerBase?.onAdError(ad.adUnitId, error.message)
            eventReporter.trackDisplayFailure(ad, AdFormat.Banner, error.code, error.message, scenesId)
        }
        override fun onAdExpanded(ad: MaxAd) {
        }
        override fun onAdCollapsed(ad: MaxAd) {
        }
    }

    inner class BannerRevenueListener: MaxAdRevenueListener {
        override fun onAdRevenuePaid(ad: MaxAd) {
            eventReporter.trackRevenue(ad, AdFormat.Banner, scenesId)
        }
    }
}
