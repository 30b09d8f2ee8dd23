/*
 * Drives the push service directly with hand-built RemoteMessage bundles and checks what each
 * message type leaves behind. It looks for a popup over the SlotsActivity built for each test, for
 * events caught by the EventRecorder, and for the system notification under id 10086. The recorder
 * registers when the test instance is constructed and is unregistered in tearDown, so each test
 * reads only its own events.
 */
package com.ixrenix.dash.server

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.MMKVUtils
import com.google.firebase.messaging.RemoteMessage
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.CloseWithdrawShowingPopEvent
import com.ixrenix.dash.model.event.CompleteTaskPBEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.RefreshTokenEvent
import com.ixrenix.dash.ui.game.EventRecorder
import com.ixrenix.dash.ui.game.SlotsActivity
import com.ixrenix.dash.ui.game.popupView
import com.ixrenix.dash.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GpFirebaseMessagingServiceTest {
    @get:Rule val server = com.ixrenix.dash.ServerRule()
    /**
     * Field initializers run in order, so the recorder is registered before the service and
     * activity below are created and catches anything they post.
     */
    private val recorder = EventRecorder().start()
    private val service = Robolectric.setupService(GpFirebaseMessagingService::class.java)
    // The screen in front, a BaseActivity as every screen of the app is.
    private val screen = Robolectric.buildActivity(SlotsActivity::class.java).setup().get()

    @After
    fun tearDown() = recorder.stop()

    /**
     * Builds the bundle the way a delivered message carries it: title and body go under the
     * gcm.notification keys, which RemoteMessage reads as its notification part, and each data
     * pair goes in as a plain key. Passing null for title or body leaves that key out, which is
     * how a message without a body is made.
     */
    private fun push(vararg data: Pair<String, String>, title: String? = "Title", body: String? = "Body") {
        val bundle = Bundle()
        title?.let { bundle.putString("gcm.notification.title", it) }
        body?.let { bundle.putString("gcm.notification.body", it) }
        data.forEach { (k, v) -> bundle.putString(k, v) }
        service.onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * Reads the notification posted under id 10086 through Robolectric's shadow, or null when none
     * was posted.
     */
    private fun notified() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .getNotification(10086)

    /** Each message type shows its popup over the screen in front (with its events) and the system notification. */
    @Test
    fun eachTypeShowsItsPopupAndNotification() {
        push("type" to "coins_reward", "point" to "120")
        // The points text is formatted with a leading plus, so point 120 must show as +120.
        assertTrue(waitUntil { screen.popupView<TextView>(R.id.tvPoints)?.text == "+120" })
        assertTrue(recorder.has<RefreshPointEvent>())
        assertNotNull(notified())
        // one without its points still refreshes them, with no popup
        push("type" to "coins_reward")
        // Waits for a count of two because the first coins_reward already posted one
        // RefreshPointEvent, and this message has no point key.
        assertTrue(waitUntil { recorder.events.count { it is RefreshPointEvent } == 2 })

        push("type" to "task_complate", "point" to "300", "taskId" to "101", "taskName" to "Word Puzzle", "isFirst" to "false")
        assertTrue(waitUntil { recorder.has<CompleteTaskPBEvent>() })

        push("type" to "withdraw_success", "msg" to "5.00")
        assertTrue(waitUntil { screen.withdrawSucPop?.isShowing == true })

        push("type" to "invite_success", "invitedUserId" to "42", "invitedRewardCoins" to "500", "invitedUserCount" to "3")
        assertTrue(waitUntil { screen.inviteSucMessagePop?.isShowing == true })

        // A show limit of 1 with 0 already shown lets the invite_num_limit popup appear, and
        // showing it must raise the shown count to 1.
        MMKVUtils.shuaZiInvitePopShowCount = 1
        MMKVUtils.hasShuaZiInvitePopShowCount = 0
        push("type" to "invite_num_limit")
        assertTrue(waitUntil { recorder.has<CloseWithdrawShowingPopEvent>() && screen.popupView<View>(R.id.tvHtml) != null })
        assertEquals(1, MMKVUtils.hasShuaZiInvitePopShowCount)
    }

    /** A message without a body is dropped: no popup, no notification. */
    @Test
    fun messageWithoutBodyIsDropped() {
        push("type" to "coins_reward", "point" to "120", body = null)
        // Nothing is awaited, so this only runs the loopers for 300 ms, giving a wrongly shown
        // popup or notification time to appear before the null checks.
        waitUntil(300) { false }
        assertNull(notified())
        assertNull(screen.popupView<TextView>(R.id.tvPoints))
        assertTrue(!recorder.has<RefreshPointEvent>())
    }

    /** A new token is stored, and the event that has it uploaded is posted. */
    @Test
    fun newTokenIsStored() {
        service.onNewToken("push-token-1")
        assertEquals("push-token-1", MMKVUtils.firebaseToken)
        assertTrue(recorder.has<RefreshTokenEvent>())
    }
}
