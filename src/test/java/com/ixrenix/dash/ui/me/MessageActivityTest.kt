/*
 * Checks MessageActivity against the fake server. The signed-in user's message list is built, the
 * first row's body is tapped, and MessageDetailActivity is run from the intent the list started.
 * The unread count is computed from the store, so the last check proves that opening the detail
 * reported the read to the server.
 */
package com.ixrenix.dash.ui.me

import android.content.Intent
import android.view.View
import app.util.MMKVUtils
import com.drake.brv.utils.bindingAdapter
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.User

/** Messages: the list loads; a row opens its detail, which marks it read, so the unread count falls. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun listsAndOpensAMessage() {
        val store = server.server.store
        val me: User = store.newUser("Ana")
        MMKVUtils.accessToken = store.login(me, false)["accessToken"] as String
        // A message counts when it is sent to everyone (to == 0) or to this user's id and its id
        // is not in me.read; each call reads the store again.
        val unread = { store.messages.count { (it.to == 0 || it.to == me.id) && it.id !in me.read } }
        val before = unread()

        val list = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java).putExtra("source", "me_tab")
        val activity = Robolectric.buildActivity(MessageActivity::class.java, list).setup().get()
        val recycler = activity.binding.messageRecycler
        // A new user has read nothing, so the unread count taken at the start equals the number of
        // rows the list should show.
        assertTrue(waitUntil { recycler.bindingAdapter.itemCount == before })
        recycler.measure(0, 0)
        // The recycler is measured and laid out at 1080 by 1920 so that view holders exist for
        // findViewHolderForAdapterPosition.
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemBody).performClick()

        val open = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, open.component?.className)
        // The default of true makes this fail when the extra is missing, so the row must pass
        // hasRead = false.
        assertFalse(open.getBooleanExtra("hasRead", true))
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, open).setup().get()
        assertEquals(open.getStringExtra("messageTitle"), detail.binding.tvTitle.text)
        // One message was opened, so the count drops by exactly one, for example from 3 to 2.
        assertTrue(waitUntil { unread() == before - 1 })
    }
}
