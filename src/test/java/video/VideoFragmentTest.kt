package video

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentVideoBinding
import app.binding2.TabCategoryVideoBinding
import app.binding2.YouTubePreviewBinding
import com.drake.channel.receiveEvent
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.event.ExitFullScreenEvent
import com.ixrenix.dash.waitUntil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import fullscreen.PendingBackHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video tab in a plain host: categories, each one's videos, a video in the player, full screen in and out. */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun listsCategoriesAndVideosAndPlaysFullScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<Any>()
        host.receiveEvent<View>("FullScreenEnter") { events += it }
        host.receiveEvent<ExitFullScreenEvent> { events += it }
        var backHandler: PendingBackHandler? = null
        host.receiveEvent<PendingBackHandler> { backHandler = it }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoFragment.newInstance()).commitNow()
        val tab = FragmentVideoBinding.bind(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        // the categories of the server, one tab each
        assertTrue(waitUntil { tab.tabLayout.tabCount == 2 })
        val names = (0 until 2).map { TabCategoryVideoBinding.bind(tab.tabLayout.getTabAt(it)!!.customView!!).tabName.text }
        assertEquals(listOf("Funny", "Sports"), names)

        // the first category's videos
        lateinit var list: RecyclerView
        assertTrue(waitUntil {
            list = host.findViewById(com.ixrenix.dash.R.id.videoList) ?: return@waitUntil false
            (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0
        })
        val seeded = rule.server.store.seed.getAsJsonArray("videos").map { it.asJsonObject }.filter { it["mediaId"].asInt == 1 }
        assertEquals(seeded.size, list.adapter!!.itemCount)
        val row = YouTubePreviewBinding.bind(list.getChildAt(0))
        assertEquals(seeded[0]["title"].asString, row.videoDescription.text)

        // a tap opens the video in the player, once the player page says it is ready
        row.overlayView.performClick()
        // the player page loads once the system reports a network
        val connectivity = host.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val web = findWebView(row.youtubePlayerView)
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().contains("loadVideo") })
        assertTrue(row.previewImage.visibility != View.VISIBLE)

        // the player's full screen goes to the main screen; its back handler leaves full screen
        val chrome = shadowOf(web).webChromeClient!!
        val fullView = View(host)
        chrome.onShowCustomView(fullView, WebChromeClient.CustomViewCallback { chrome.onHideCustomView() })
        assertTrue(waitUntil { events.isNotEmpty() && backHandler != null })
        assertEquals(fullView, events[0])
        backHandler!!.exitFullScreen()
        assertTrue(waitUntil { events.size == 2 })
        assertTrue(events[1] is ExitFullScreenEvent)
    }

    private fun findWebView(view: View): WebView =
        if (view is WebView) view
        else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            runCatching { findWebView(view.getChildAt(i)) }.getOrNull()
        }
}
