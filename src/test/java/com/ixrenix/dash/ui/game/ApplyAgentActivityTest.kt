/*
 * Opens the agent page with a nickname stored and checks the url the WebView loaded. It then calls
 * the JavaScript bridge methods as the page would and checks their effect on the activity.
 */
package com.ixrenix.dash.ui.game

import android.content.Intent
import android.webkit.WebView
import app.util.MMKVUtils
import app.webbridge.ShareWebBridge
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplyAgentActivityTest {
    /** The agent page opens with the user's name; its share call shares a task link, goBack closes. */
    @Test
    fun agentPageSharesATaskLink() {
        MMKVUtils.nickname = "Ana"
        val activity = Robolectric.buildActivity(ApplyAgentActivity::class.java).setup().get()
        val web = shadowOf(activity.binding.adView.getChildAt(0) as WebView)
        // The token in the middle is not fixed by this test, so the url is checked only by its
        // start and its end, where the stored nickname is the last parameter.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("https://resource.sampleapp.example/private-domain-me?token=Bearer "))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("&isAgent=true&language=en&baseUrl=https://api.sampleapp.example/rich/&debugVConsole=false&nickname=Ana"))

        val bridge = web.getJavascriptInterface("globalBridge") as ShareWebBridge
        bridge.shareToEarn("101", "77")
        var share: Intent? = null
        assertTrue(waitUntil { shadowOf(activity).nextStartedActivity?.also { share = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        val text = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link may arrive url-encoded or plain, so either form of taskId=101 passes.
        assertTrue(text, text.contains("taskId%3D101") || text.contains("taskId=101"))

        bridge.goBack()
        assertTrue(waitUntil { activity.isFinishing })
    }
}
