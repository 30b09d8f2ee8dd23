/*
 * Opens the game web screen for task 301 against the server and checks that the task is taken and
 * then paid once its play time runs out. It also checks that a tap on the floating coin is paid.
 * signIn shortens the task's experienceDuration in the server's task list to one second before any
 * screen opens, so the countdown ends within the test.
 */
package com.ixrenix.dash.ui.game

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.ShowGameRewardEvent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.User
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameExperienceWebActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User
    private val recorder = EventRecorder().start()

    @Before
    fun signIn() {
        me = server.signIn("Me")
        // The game's play time, shortened so the test waits one second.
        server.server.store.tasks.first { it["id"].asInt == 301 }.addProperty("experienceDuration", 1)
    }

    @After
    fun tearDown() = recorder.stop()

    /** The game opens at its url and takes the task; once the countdown ends the task is paid, and leaving shows the reward. */
    @Test
    fun playedGameIsPaid() {
        // Built from the server's base url with /rich/ cut to /, so the page address shares the
        // api's host.
        val url = server.server.baseUrl.replace("/rich/", "/") + "h5/game?task=301"
        val intent = Intent(RuntimeEnvironment.getApplication(), GameExperienceWebActivity::class.java)
            .putExtra("url", url).putExtra("task_id", 301)
        val activity = Robolectric.buildActivity(GameExperienceWebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.binding.container.getChildAt(0) as WebView).lastLoadedUrl)
        assertTrue(waitUntil { activity.task != null && me.taken.containsKey(301) })

        val played = MMKVUtils.completeGameCount
        // Waits past the one-second play time in real time and then advances the main looper's
        // clock by two seconds, so the countdown ends whether it follows the wall clock or the
        // looper.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(waitUntil { MMKVUtils.completeGameCount == played + 1 })
        assertTrue(me.records.any { it.name == "H5_GAME_REWARD" && it.points == 50 })

        // Back after payment finishes the screen and posts exactly one ShowGameRewardEvent
        // carrying the 50 points the server recorded.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
        assertEquals(50, recorder.events.filterIsInstance<ShowGameRewardEvent>().single().points)
    }

    /** Tapping the floating coin is paid by the server. */
    @Test
    fun floatingCoinIsPaid() {
        // This url is never fetched; only the coin tap and the server call it makes matter here.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameExperienceWebActivity::class.java)
            .putExtra("url", "http://127.0.0.1:1/h5/game").putExtra("task_id", 301)
        val activity = Robolectric.buildActivity(GameExperienceWebActivity::class.java, intent).setup().get()
        activity.binding.gameCoinImage.performClick()
        assertTrue(waitUntil { me.count("float") == 1 && recorder.has<RefreshPointEvent>() })
    }
}
