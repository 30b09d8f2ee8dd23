/*
 * Robolectric tests for a rewarded video ad. The first test uses a listener that calls show() from
 * onAdLoaded, then checks the order of the callbacks and the analytics events flushed for that ad
 * unit. The second test checks that a listener set after construction replaces the one passed to
 * the constructor. Both tests idle the main looper so that posted callbacks finish before anything
 * is asserted.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import com.appsflyer.AppsFlyerLib
import com.ixrenix.dash.bi.DataController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedVideoAdTest {
    /** load() loads, the listener shows it once loaded, and it plays to the reward; each step is tracked under the scene. */
    @Test
    fun loadsShowsAndRewards() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // The listener must reach the ad to show it once it has loaded, so the variable is
        // declared nullable before the ad exists and is read only inside the callback.
        var ad: RewardedVideoAd? = null
        ad = RewardedVideoAd("unit-video", activity, "video", object : AdListener {
            override fun onAdLoaded() { calls += "loaded"; ad?.show() }
            override fun onAdClose() { calls += "close" }
            override fun onAdClicked() { calls += "clicked" }
            override fun onAdShown() { calls += "shown" }
            override fun onAdError(adUnitId: String?, message: String?) { calls += "error" }
            override fun onAdReward() { calls += "reward" }
        })
        ad.load()
        // Running the pending main-looper tasks lets the posted ad callbacks complete, so that the
        // calls list is final when it is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded", "shown", "reward", "close"), calls)
        // Events are kept only when their placementId is this ad unit, so events that other units
        // leave in the shared BI instance do not change the expected sequence.
        val tracked = DataController.getBiInstance().flushedEvents
            .map { it.getString("event") to it.getJSONObject("properties") }
            .filter { it.second.optString("placementId") == "unit-video" }
        // The closed ad is loaded again for the next show.
        assertEquals(listOf("ad_request", "ad_inventory", "ad_impression", "ad_imp", "ad_request", "ad_inventory"), tracked.map { it.first })
        // Each kept event must carry the scene passed to the constructor ("video") and the
        // RewardedVideo ad type.
        assertTrue(tracked.all { it.second.getString("scenes_id") == "video" && it.second.getString("ad_type") == "RewardedVideo" })
        assertTrue(AppsFlyerLib.getInstance().loggedEvents.contains("displayed"))
    }

    /** A listener set later takes the callbacks from the one the ad was made with. */
    @Test
    fun aReplacedListenerGetsTheCallbacks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        fun listener(name: String) = object : AdListener {
            override fun onAdLoaded() { calls += "$name loaded" }
            override fun onAdClose() {}
            override fun onAdClicked() {}
            override fun onAdShown() {}
            override fun onAdError(adUnitId: String?, message: String?) {}
            override fun onAdReward() {}
        }
        val ad = RewardedVideoAd("unit-replaced", activity, "video", listener("first"))
        // Replacing the listener before load() means only the second listener should see
        // onAdLoaded, and the first should record nothing.
        ad.setAdListener(listener("second"))
        ad.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second loaded"), calls)
    }
}
