/*
 * Signs in a server user before each test, opens the fission screen with source tab_me and drives
 * its PointsWebBridge the way the page's scripts would. The cash-out call is checked both ways.
 * With five helpers set on the server user, the server records a PDD order and the withdraw screen
 * opens with the animation flag. With no helpers set, no order is recorded and the flag is false.
 */
package com.ixrenix.dash.ui.game

import android.content.Intent
import android.webkit.WebView
import app.util.MMKVUtils
import app.webbridge.PointsWebBridge
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.User

@RunWith(RobolectricTestRunner::class)
class FissionActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User
    private val recorder = EventRecorder().start()

    @Before
    fun signIn() {
        me = server.signIn("Me")
    }

    @After
    fun tearDown() = recorder.stop()

    private fun open(): FissionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FissionActivity::class.java).putExtra("source", "tab_me")
        return Robolectric.buildActivity(FissionActivity::class.java, intent).setup().get()
    }

    /**
     * Looks the bridge up again on each call, from the WebView's shadow, cast to PointsWebBridge.
     */
    private fun FissionActivity.bridge() =
        shadowOf(binding.adView.getChildAt(0) as WebView).getJavascriptInterface("globalBridge") as PointsWebBridge

    /** The page opens with the caller's source; with enough friends helping, its cash-out call pays and opens the withdraw screen animated. */
    @Test
    fun cashOutFromThePage() {
        // Set before the screen opens, so the server already sees enough helpers when the cash-out
        // reaches it; cashOutRefused leaves this at its default.
        me.pddHelpers = 5
        val activity = open()
        val url = shadowOf(activity.binding.adView.getChildAt(0) as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith("https://resource.service.example/fission?token=Bearer ${MMKVUtils.accessToken}&"))
        assertTrue(url, url.contains("&source=tab_me&"))

        activity.bridge().refreshPoints()
        assertTrue(waitUntil { recorder.has<RefreshPointEvent>() })

        activity.bridge().pullUpInviteType(1)
        assertTrue(waitUntil { me.orders.any { it.payMethod == "PDD" } })
        val opened = waitNextActivity(activity)
        assertEquals(WithdrawActivitT::class.java.name, opened.component!!.className)
        assertEquals("pdd", opened.getStringExtra("withdraw_source"))
        assertTrue(opened.getBooleanExtra("withdraw_animation", false))

        activity.bridge().goBack()
        assertTrue(waitUntil { activity.isFinishing })
    }

    /** Without enough helpers the server refuses the cash-out: the withdraw screen still opens, without the animation. */
    @Test
    fun cashOutRefused() {
        val activity = open()
        activity.bridge().pullUpInviteType(1)
        val opened = waitNextActivity(activity)
        // The default here is true, so a missing extra fails the check as well as a true one.
        assertFalse(opened.getBooleanExtra("withdraw_animation", true))
        assertTrue(me.orders.isEmpty())
    }

    private fun waitNextActivity(activity: FissionActivity): Intent {
        var next: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in next the
        // first time it is seen rather than read a second time.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }
}
