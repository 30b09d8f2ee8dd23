/*
 * Tests the application object APP in Robolectric. The first test shows how currentActivity
 * follows activities as they resume, stop and get destroyed. The second checks the install
 * attribution and its sticky event stored at start.
 */
package com.ixrenix.dash

import android.app.Activity
import android.os.Looper
import app.util.MMKVUtils
import com.ixrenix.dash.model.event.RefreshAFConvertStateEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun currentActivityFollowsTheResumedActivity() {
        // APP.context is the Robolectric application instance itself.
        assertSame(RuntimeEnvironment.getApplication(), APP.context)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(first.get(), APP.currentActivity())

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The second activity resumed in setup, and with the first stopped it is the one reported.
        first.pause().stop()
        assertSame(second.get(), APP.currentActivity())

        second.pause().stop().destroy()
        // With the second destroyed and the first only stopped, no activity is reported.
        assertNull(APP.currentActivity())
        first.restart().resume()
        assertSame(first.get(), APP.currentActivity())
    }

    @Test
    fun theInstallAttributionIsStoredAtStart() {
        // The attribution is stored from work posted to the main looper, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle()
        // Kept for the upload to the server; an organic install is not counted as bought.
        assertEquals("Organic", APP.gson.fromJson(MMKVUtils.appAttributionInfo, Map::class.java)["af_status"])
        assertEquals("organic", MMKVUtils.afSource)
        // The event is posted sticky, so a subscriber that registers later still receives it.
        assertNotNull(EventBus.getDefault().getStickyEvent(RefreshAFConvertStateEvent::class.java))
    }
}
