/*
 * Robolectric tests of InviteCodeDialog against the ServerRule test server. Before each test, two
 * users are created in the server's store, the second one's login token is stored in MMKVUtils,
 * and the dialog is shown on a plain FragmentActivity. submit types a code and clicks OK. The
 * tests then check the success flag, the signed-in user's inviterId, the latest toast and whether
 * the dialog still shows.
 */
package com.ixrenix.dash.ui.pop

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.User

/** The enter-code dialog binds the signed-in user to the friend whose invite code is entered. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeDialogTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User
    private lateinit var friend: User
    /**
     * Only the success callback passed to the dialog in signIn sets this, so the refusal tests
     * expect it to stay false.
     */
    private var succeeded = false
    private lateinit var dialog: InviteCodeDialog

    @Before
    fun signIn() {
        val store = server.server.store
        friend = store.newUser("Friend")
        me = store.newUser("Me")
        // The token from logging in me, not friend, is stored before the dialog exists, so me's
        // inviterId is the value the tests check.
        MMKVUtils.accessToken = store.login(me, false)["accessToken"] as String
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog = InviteCodeDialog(activity) { succeeded = true }
        dialog.showPopupWindow()
        // The tests assert on isShowing, so setup waits until the dialog reports it is showing.
        waitUntil { dialog.isShowing }
    }

    private fun submit(code: String) {
        dialog.contentView.findViewById<EditText>(R.id.edtCode).setText(code)
        dialog.contentView.findViewById<android.view.View>(R.id.btnOk).performClick()
    }

    @Test
    fun friendsCodeBindsTheInviter() {
        submit(friend.invitationCode)
        // The test waits for the callback before it reads inviterId, so that value is read only
        // after the dialog has reported success.
        assertTrue(waitUntil { succeeded })
        assertEquals(friend.id, me.inviterId)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun emptyCodeIsRefused() {
        submit("")
        assertEquals("please input invite code", ShadowToast.getTextOfLatestToast())
        // Zero here means no inviter was bound, and both refusal tests expect that.
        assertEquals(0, me.inviterId)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun unknownCodeIsRefused() {
        submit("NOSUCHCODE")
        // The empty-code toast is read at once, but an unknown code needs the server's answer, so
        // this toast is awaited first.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Invitation code error", ShadowToast.getTextOfLatestToast())
        assertFalse(succeeded)
        assertEquals(0, me.inviterId)
    }
}
