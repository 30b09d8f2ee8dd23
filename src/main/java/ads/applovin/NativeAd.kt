/*
 * Loads one MAX native ad and hands its view to a RelativeLayout the app supplies. load starts the
 * request. The load callback stores the ad and builds nativeAdView, either from the SDK's default
 * template or, after setManualBinder, by rendering into a view made from the binder. attachView or
 * attachTo then puts that view into the layout. Events go to the app's AdListener and are reported
 * through AdEventReporter with the current scenes id.
 */
package ads.applovin

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AdListener
import app.ads.BaseAdController
import app.log.Logger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import tracking.AdFormat

class NativeAd(private var adUnitId: String, private var activity: Activity,
               private var adListenerBase: AdListener?, private var nativeAdLayout: RelativeLayout? = null) : BaseAdController() {

    private var loader: MaxNativeAdLoader? = null
    /**
     * Holds the most recently loaded ad. It is kept so that it can be released through the loader
     * when a newer ad arrives or when the controller is destroyed.
     */
    private var ad: MaxAd? = null
    private var nativeAdView: MaxNativeAdView? = null
    private var binder: MaxNativeAdViewBinder? = null
    /**
     * Starts as DefaultTemplate. setManualBinder switches it to Manual, and it is never switched
     * back.
     */
    private var renderMode = RenderMode.DefaultTemplate
    private val eventReporter = AdEventReporter()
    var scenesId: String = ""

    constructor(adUnitId: String, activity: Activity, scenesId: String, adListenerBase: AdListener?) :
            this(adUnitId, activity, adListenerBase) {
        this.scenesId = scenesId
    }

    override fun load() {
        // Each call creates a new loader and drops the previous one. Ads already loaded are later
        // destroyed through whichever loader is current.
        loader = MaxNativeAdLoader(adUnitId, activity)
        loader!!.setRevenueListener(NativeRevenueListener())
        loader!!.setNativeAdListener(NativeAdListener())
        loader!!.loadAd()
        eventReporter.trackHidden(adUnitId, AdFormat.Native, scenesId)
    }

    override fun destroy() {
        // Only the current ad is released. The loader and the layout stay in place.
        if (null != ad) {
            loader?.destroy(ad)
        }
    }

    override fun attachView() {
        nativeAdLayout?.run {
            // Existing children are cleared, and the ad view is detached from any previous parent,
            // before it is added.
            if (childCount > 0) {
                removeAllViews()
            }
            (nativeAdView?.parent as? ViewGroup)?.removeView(nativeAdView)
            addView(nativeAdView)
        }
    }

    override fun attachTo(view: RelativeLayout) {
        nativeAdLayout = view
        attachView()
    }

    override fun onDetach() = Unit

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Takes effect for ads loaded after the call, because the render mode is only read inside the
     * load callback.
     */
    fun setManualBinder(binder: MaxNativeAdViewBinder) {
        renderMode = RenderMode.Manual
        this.binder = binder
    }

    fun setAdLayout(view: RelativeLayout) {
        nativeAdLayout = view
    }

    inner class NativeAdListener: MaxNativeAdListener() {
        override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, ad: MaxAd) {
            Logger.log("Max onNativeAdLoaded")
            // Release the previously loaded ad before keeping the new one
            if (null != this@NativeAd.ad) {
                loader?.destroy(this@NativeAd.ad)
            }
            this@NativeAd.ad = ad
            // In template mode a null view from the SDK leaves the previous nativeAdView
            // unchanged. In manual mode with no binder set, nativeAdView is also left unchanged.
            if (renderMode == RenderMode.DefaultTemplate) {
                maxNativeAdView?.let {
                    nativeAdView = it
                }
            } else if (null != binder) {
                // Manual mode builds a new view from the binder for every loaded ad, and the
                // loader fills it with that ad's assets.
                val view = MaxNativeAdView(binder, activity)
                loader?.render(view, ad)
                nativeAdView = view
            }
            adListenerBase?.onAdLoaded()
            // Load and display are both reported at load time. No separate display callback is
            // handled for native ads.
            eventReporter.trackLoad(ad, AdFormat.Native, scenesId)
            eventReporter.trackDisplay(ad, AdFormat.Native, scenesId)
        }
        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            Logger.log("Max onNativeAdLoadFailed")
            adListenerBase?.onAdError(adUnitId, error.message)
            eventReporter.trackLoadFailure(adUnitId, AdFormat.Native, error.code, error.message, scenesId)
        }
        override fun onNativeAdClicked(ad: MaxAd) {
            Logger.log("Max onNativeAdClicked")
            adListenerBase?.onAdClicked()
            eventReporter.trackClick(ad, AdFormat.Native, scenesId)
        }
    }

    inner class NativeRevenueListener: MaxAdRevenueListener {
        override fun onAdRevenuePaid(ad: MaxAd) {
            eventReporter.trackRevenue(ad, AdFormat.Native, scenesId)
        }
    }

    /**
     * Manual renders through the app's binder, and DefaultTemplate uses the view the SDK delivers.
     */
    enum class RenderMode {
        Manual, DefaultTemplate
    }
}
