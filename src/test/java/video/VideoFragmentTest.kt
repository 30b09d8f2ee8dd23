/*
 * Robolectric tests of VideoFragment in a plain AppCompatActivity, backed by the ServerRule test
 * server. Setup commits the fragment, waits until the video list has rows and keeps bindings for
 * the fragment and its first row. play taps that row, reports a network to each registered
 * connectivity callback and runs the main looper. It then finds the player's WebView and signals
 * through its JavaScript bridge that the API and the player are ready. The tests check the tabs
 * and list against the server's seed, that a played video reaches the page, and that full screen
 * posts enter and exit events in order.
 */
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
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.event.ExitFullScreenEvent
import com.ixrenix.dash.waitUntil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import fullscreen.PendingBackHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

    private lateinit var host: AppCompatActivity
    private lateinit var tab: FragmentVideoBinding
    private lateinit var row: YouTubePreviewBinding

    @Before
    fun openTab() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view is already the first child of
        // android.R.id.content on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VideoFragment.newInstance()).commitNow()
        tab = FragmentVideoBinding.bind(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // A lateinit local lets the waiting lambda assign the list and lets the row binding below
        // read it after the wait.
        lateinit var list: RecyclerView
        assertTrue(waitUntil {
            // The list may not be in the hierarchy yet, so a missing view makes this attempt
            // return false instead of throwing.
            list = host.findViewById(R.id.videoList) ?: return@waitUntil false
            list.childCount > 0
        })
        row = YouTubePreviewBinding.bind(list.getChildAt(0))
    }

    // A tap on the video; the player page loads once the system reports a network, and says when it is ready
    private fun play(): WebView {
        row.overlayView.performClick()
        val connectivity = host.getSystemService(ConnectivityManager::class.java)!!
        // toList copies the callbacks first, so a callback that registers or unregisters during
        // onAvailable cannot disturb the loop.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val web = findWebView(row.youtubePlayerView)
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The calls come in the page's own order: the API has loaded before a player built from it
        // can report ready.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        return web
    }

    @Test
    fun listsTheCategoriesAndTheirVideos() {
        assertTrue(waitUntil { tab.tabLayout.tabCount == 2 })
        assertEquals(listOf("Funny", "Sports"),
            (0 until 2).map { TabCategoryVideoBinding.bind(tab.tabLayout.getTabAt(it)!!.customView!!).tabName.text })
        val list = host.findViewById<RecyclerView>(R.id.videoList)
        // On opening, the list is expected to hold exactly the seeded videos whose mediaId is 1,
        // with the first of them in the first row.
        val seeded = rule.server.store.seed.getAsJsonArray("videos").map { it.asJsonObject }.filter { it["mediaId"].asInt == 1 }
        assertEquals(seeded.size, list.adapter!!.itemCount)
        assertEquals(seeded[0]["title"].asString, row.videoDescription.text)
    }

    @Test
    fun aTappedVideoOpensInThePlayer() {
        val web = play()
        // orEmpty covers the time before any URL has been loaded, when the shadow reports null.
        assertTrue(waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().contains("loadVideo") })
        // Checking for not VISIBLE accepts the preview being either GONE or INVISIBLE once
        // playback starts.
        assertNotEquals(View.VISIBLE, row.previewImage.visibility)
    }

    @Test
    fun fullScreenGoesToTheMainScreenAndBackLeavesIt() {
        // Enter and exit events go into one list so that their order can be asserted.
        val events = mutableListOf<Any>()
        host.receiveEvent<View>("FullScreenEnter") { events += it }
        host.receiveEvent<ExitFullScreenEvent> { events += it }
        var backHandler: PendingBackHandler? = null
        // The handler arrives as an event; the test waits for it and leaves full screen through
        // its exitFullScreen.
        host.receiveEvent<PendingBackHandler> { backHandler = it }
        val chrome = shadowOf(play()).webChromeClient!!
        // the player page asks for full screen; leaving it, the page reports it back as the WebView does
        val fullView = View(host)
        chrome.onShowCustomView(fullView, WebChromeClient.CustomViewCallback { chrome.onHideCustomView() })
        assertTrue(waitUntil { events.isNotEmpty() && backHandler != null })
        // The enter event carries the very view the page passed to onShowCustomView.
        assertEquals(fullView, events[0])
        backHandler!!.exitFullScreen()
        // Exactly two events means one enter and then one exit, with neither repeated.
        assertTrue(waitUntil { events.size == 2 })
        assertTrue(events[1] is ExitFullScreenEvent)
    }

    /**
     * A depth-first search for the first WebView. A leaf that is not a WebView fails the ViewGroup
     * cast, and runCatching turns that failure into null for its parent. firstNotNullOf throws
     * when no child yields a WebView, so a failed search ends in an exception, not null.
     */
    private fun findWebView(view: View): WebView =
        if (view is WebView) view
        else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            runCatching { findWebView(view.getChildAt(i)) }.getOrNull()
        }
}
