/*
 * Opens the step web screen with a url and a source page in its intent and checks that the WebView
 * loaded that url unchanged. It then calls the bridge as the page would. The EventRecorder,
 * registered at construction and unregistered in tearDown, catches the refresh event.
 */
package com.ixrenix.dash.ui.game

import android.content.Intent
import android.webkit.WebView
import app.webbridge.TaskWebBridge
import com.ixrenix.dash.model.event.RefreshOfferDetailEvent
import com.ixrenix.dash.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplyGpWebActivityTest {
    private val recorder = EventRecorder().start()

    @After
    fun tearDown() = recorder.stop()

    /** The task step's page opens at the url the offer screen passes; its refreshTask call refreshes the offer, goBack closes. */
    @Test
    fun stepPageOpensAndRefreshesTheOffer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyGpWebActivity::class.java)
            .putExtra("url", "http://127.0.0.1:1/h5/gp?task=101").putExtra("sourcePage", "task_detail")
        val activity = Robolectric.buildActivity(ApplyGpWebActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.container.getChildAt(0) as WebView)
        // Robolectric's WebView shadow records the url without fetching it, so the address only
        // has to match.
        assertEquals("http://127.0.0.1:1/h5/gp?task=101", web.lastLoadedUrl)

        // The object registered under globalBridge must be a TaskWebBridge, or the cast fails
        // here.
        val bridge = web.getJavascriptInterface("globalBridge") as TaskWebBridge
        bridge.refreshTask()
        assertTrue(waitUntil { recorder.has<RefreshOfferDetailEvent>() })
        bridge.goBack()
        assertTrue(waitUntil { activity.isFinishing })
    }
}
