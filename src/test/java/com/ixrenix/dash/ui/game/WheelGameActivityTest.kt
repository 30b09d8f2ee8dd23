/*
 * Robolectric test of the wheel game screen against a local test server. Before each test a user
 * is created and logged in, the token is stored in MMKVUtils, and the first-visit flag is set. The
 * test checks the page URL, then calls the page's JavaScript bridge directly. It observes the
 * results through an event recorder, the server-side user and the activity's started intents.
 */
package com.ixrenix.dash.ui.game

import android.webkit.WebView
import app.util.MMKVUtils
import app.webbridge.RewardWebBridge
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.event.ReceiveTaskEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.RefreshSpinNumEvent
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.ixrenix.dash.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.User

@RunWith(RobolectricTestRunner::class)
class WheelGameActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User
    private lateinit var token: String
    /**
     * The recorder starts when the test instance is built, so it also captures events posted
     * during activity setup; tearDown stops it after each test.
     */
    private val recorder = EventRecorder().start()

    @Before
    fun signIn() {
        me = server.server.store.newUser("Me")
        token = server.server.store.login(me, false)["accessToken"] as String
        MMKVUtils.accessToken = token
        // Setting the flag before launch makes the URL carry isFirst=true, and the assertion after
        // launch expects the activity to have cleared it.
        MMKVUtils.isFirstVisitWheel = true
    }

    @After
    fun tearDown() = recorder.stop()

    /** The wheel page opens with the user's parameters; its bridge refreshes the coins, shows the rewarded ad the server pays for, opens a task and goes back. */
    @Test
    fun wheelPageAndItsBridge() {
        val activity = Robolectric.buildActivity(WheelGameActivity::class.java).setup().get()
        // The WebView is taken as the first child of the ad view container, and its shadow exposes
        // the last loaded URL and the registered JavaScript interfaces.
        val web = shadowOf(activity.binding.adView.getChildAt(0) as WebView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(
            "https://resource.spinapp.example/wheel?token=Bearer $token&riskControl=false&isFirst=true&appId=coin-dash&appVersion="))
        assertTrue(!MMKVUtils.isFirstVisitWheel)
        val bridge = web.getJavascriptInterface("globalBridge") as RewardWebBridge

        bridge.refreshPoints()
        assertTrue(waitUntil { recorder.has<RefreshPointEvent>() })

        bridge.showRewardAd()
        // waitUntil polls until the user's count for "bonus:2" reaches one, which shows that the
        // rewarded ad flow ended with the server granting the reward.
        assertTrue(waitUntil { me.count("bonus:2") == 1 })

        // an id that is no number opens nothing
        bridge.showTaskList("")
        // Idling the main looper makes sure that anything the empty id might post has run, before
        // the test checks that no activity was started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        bridge.showTaskList("7")
        // This wait's result is not asserted; the started intent is inspected directly afterward.
        waitUntil { recorder.has<ReceiveTaskEvent>() }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OfferDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(7, opened.getIntExtra("task_id", 0))
        assertEquals("lottery_page", opened.getStringExtra("sourcePage"))

        bridge.goBack()
        assertTrue(waitUntil { activity.isFinishing })
        // Going back both finishes the activity and posts a spin-count refresh event.
        assertTrue(recorder.has<RefreshSpinNumEvent>())
    }
}
