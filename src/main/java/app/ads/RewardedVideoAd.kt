/*
 * Wraps one AppLovin MAX rewarded ad unit: it loads and shows the ad, forwards SDK callbacks to an
 * AdListener, and reports load, display, click, failure and revenue events through an
 * AdEventReporter tagged with scenesId. The inner MaxRewardedListener reads the outer adListener,
 * showPending and retryCount, so changes made to them on the outer object shape later callbacks.
 * showPending decides whether a finished load reaches onAdLoaded. Failed loads reschedule
 * themselves on the main looper with growing delays.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import ads.applovin.AdEventReporter
import app.log.Logger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import tracking.AdFormat
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

open class RewardedVideoAd : BaseAdController {

    private var adUnitId: String

    private var activity: Activity

    private var adListener: AdListener?

    private var retryCount = 0.0

    /**
     * The same instance is handed to MaxRewardedListener, so the inner and outer references report
     * through one reporter.
     */
    private val eventReporter = AdEventReporter()

    // 为 true 时加载成功不再回调 onAdLoaded
    private var showPending = false

    /**
     * Empty unless set by the four-argument constructor or setScenesId; it is sent with each
     * tracked event.
     */
    private var scenesId = ""

    private var rewardedAd: MaxRewardedAd? = null


    constructor(adUnitId: String, activity: Activity, adListener: AdListener?) : super() {
        this.adUnitId = adUnitId
        this.activity = activity
        this.adListener = adListener
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
        // The listener reads adListener from this object, so setAdListener and destroy change
        // who these callbacks reach.
        rewardedAd?.setListener(MaxRewardedListener(adListener, eventReporter))
        // Paid-event callbacks are ignored here; revenue is reported from onUserRewarded instead.
        rewardedAd?.setRevenueListener {
        }
    }

    constructor(
        adUnitId: String,
        activity: Activity,
        scenesId: String,
        adListener: AdListener?
    ) : this(adUnitId, activity, adListener) {
        this.scenesId = scenesId
    }

    /**
     * Shows at once if an ad is ready. Otherwise it starts a load that clears showPending, so the
     * caller hears onAdLoaded and has to call showWhenReady or showAd again.
     */
    override fun showWhenReady() {
        if (isReady()) {
            showAd()
        } else {
            loadRewardAd()
        }
    }

    override fun bindLayout(parent: RelativeLayout) {
    }

    /**
     * Unlike loadRewardAd, this leaves showPending unchanged. It is also the path used by
     * onAdHidden and by retries, so those reloads stay silent once showPending is true.
     */
    override fun loadAd() {
        rewardedAd?.loadAd()
        eventReporter.trackHidden(adUnitId, AdFormat.RewardedVideo, scenesId)
    }

    /**
     * adListener is cleared before the SDK ad is destroyed, so callbacks arriving afterwards reach
     * no listener.
     */
    override fun destroy() {
        adListener = null
        rewardedAd?.destroy()
    }
    
    override fun showAd() {
        // Set before showing so that a load completing afterwards does not call onAdLoaded.
        showPending = true
        Logger.log("Max show")
        rewardedAd?.showAd()
    }

    fun loadRewardAd() {
        Logger.log("load reward ad")
        // Clearing the flag makes the next successful load call onAdLoaded once.
        showPending = false
        rewardedAd?.loadAd()
        eventReporter.trackHidden(adUnitId, AdFormat.RewardedVideo, scenesId)
    }

    fun setAdListener(baseAdListener: AdListener) {
        adListener = baseAdListener
    }

    fun setScenesId(scenesId: String) {
        this.scenesId = scenesId
    }

    override fun isReady(): Boolean {
        // False when the SDK ad is null or not yet loaded.
        return rewardedAd?.isReady == true
    }

    internal inner class MaxRewardedListener : MaxRewardedAdListener {

        private val eventReporter: AdEventReporter

        constructor(adListener: AdListener?, eventReporter: AdEventReporter) {
            this.eventReporter = eventReporter
        }

        private val adListener: AdListener? get() = this@RewardedVideoAd.adListener

        override fun onAdClicked(ad: MaxAd) {
            Logger.log("Max onAdClicked")
            adListener?.onAdClicked()
            eventReporter.trackClick(ad, AdFormat.RewardedVideo, scenesId)
        }


        /**
         * Only a non-null error is reported. The failure event also needs a non-null ad, and
         * onAdError receives the full error text through toString.
         */
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            Logger.log("Max onAdDisplayFailed")
            if (error != null) {
                adListener?.onAdError(ad?.adUnitId, error.toString())
                ad?.let {
                    this@RewardedVideoAd.eventReporter.trackDisplayFailure(
                        it,
                        AdFormat.RewardedVideo,
                        error.code,
                        error.message,
                        scenesId
                    )
                }
            }
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Logger.log("Max onAdDisplayed")
            adListener?.onAdShown()
            eventReporter.trackDisplay(ad, AdFormat.RewardedVideo, scenesId)
        }

        override fun onAdHidden(ad: MaxAd) {
            Logger.log("Max onAdHidden")
            adListener?.onAdClose()
            // A new load starts right after closing; since showPending is still true after a show,
            // no onAdLoaded follows it.
            loadAd()
        }

        /**
         * A null error skips the listener and tracking but still schedules a retry.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
            Logger.log("Max onAdLoadFailed")
            if (error != null) {
                adListener?.onAdError(adUnitId, error.message)
                eventReporter.trackLoadFailure(
                    adUnitId,
                    AdFormat.RewardedVideo,
                    error.code,
                    error.message,
                    scenesId
                )
            }
            // Retry with exponential backoff
            val delayMillis =
                TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryCount)).toLong())
            Logger.log("delayMillis ： $delayMillis")
            // The delay is 2^min(6, retryCount) seconds: retryCount 0 gives 1000 ms, 3 gives 8000
            // ms and 5 gives 32000 ms. Once retryCount exceeds 5, a failure schedules nothing.
            if (retryCount > 5) {
                return
            }
            // retryCount is incremented inside the posted task, so it changes only when the retry
            // actually runs, after the delay.
            Handler(Looper.getMainLooper()) .postDelayed({ retryCount += 1.0
                loadAd() }, delayMillis)
            Logger.log("retryAttempt ： $retryCount")
        }

        override fun onAdLoaded(ad: MaxAd) {
            Logger.log("Max onAdLoaded")
            eventReporter.trackLoad(ad, AdFormat.RewardedVideo, scenesId)
            // Only the first load after loadRewardAd notifies adListener; setting showPending then
            // keeps reloads from onAdHidden or retries silent until loadRewardAd clears it again.
            if (!showPending) {
                adListener?.onAdLoaded()
                showPending = true
            }
        }

        override fun onRewardedVideoCompleted(ad: MaxAd?) {
        }

        override fun onRewardedVideoStarted(ad: MaxAd?) {

        }

        override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
            // The reward callback also serves as the revenue event. Both need a non-null ad, and
            // the reward amount is not read.
            ad?.let {
                adListener?.onAdReward()
                eventReporter.trackRevenue(ad, AdFormat.RewardedVideo, scenesId)
            }
        }

    }
}
