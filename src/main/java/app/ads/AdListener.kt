/*
 * Callbacks an ad wrapper fires for load, display, click, close, error and reward.
 */
package app.ads

interface AdListener {

    fun onAdLoaded()

    fun onAdClose()

    fun onAdClicked()

    fun onAdShown()

    fun onAdError(adUnitId: String?, message: String?)

    fun onAdReward()
}
