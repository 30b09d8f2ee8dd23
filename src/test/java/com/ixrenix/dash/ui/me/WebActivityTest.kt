/*
 * Starts WebActivity with an address on the fake server. It checks that the web view inside the
 * screen's container was asked to load exactly that address.
 */
package com.ixrenix.dash.ui.me

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixrenix.dash.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A web page opens in the app's web screen at the address it is given. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A depth-first search for the first WebView: the view itself if it is one, otherwise each
     * child of a ViewGroup in order. It returns null when there is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun opensThePage() {
        val url = server.server.baseUrl + "h5/faq"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", url).putExtra("sourcePage", "me_tab")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // Robolectric's WebView shadow records lastLoadedUrl, so no page is actually fetched.
        assertEquals(url, shadowOf(webView(activity.binding.container)).lastLoadedUrl)
    }
}
