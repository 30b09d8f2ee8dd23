/*
 * Types a name and a password into the name-and-password screen and presses login, against the
 * server rule. A new number signs in and opens the main screen. A number already registered with
 * another password gets the refusal toast and stays on the screen. An empty password is refused
 * with a toast before any screen starts.
 */
package com.ixrenix.dash.ui.login

import app.util.MMKVUtils
import com.ixrenix.dash.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The name-and-password login: signs in (a new name registers), refuses a wrong password and an empty field. */
@RunWith(RobolectricTestRunner::class)
class LoginPasswordActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Lazy, so the activity is built only at its first use inside a test, after the rule has
     * started the server and after any user the test seeds.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get() }

    private fun login(name: String, password: String) {
        activity.binding.edtUserName.setText(name)
        // The password goes into the field named edtInviteCode.
        activity.binding.edtInviteCode.setText(password)
        activity.binding.btnLogin.performClick()
    }

    @Test
    fun nameAndPasswordSignIn() {
        login("5550100", "secret")
        assertTrue(waitUntil { activity.isFinishing })
        assertTrue(MMKVUtils.isLogin)
        assertEquals("5550100", server.server.store.userOf(MMKVUtils.accessToken)?.mobile)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordIsRefused() {
        server.server.store.newUser("Bo").apply { mobile = "5550100"; password = "secret" }
        login("5550100", "guess")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast())
        assertFalse(MMKVUtils.isLogin)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyFieldIsRefused() {
        login("5550100", "")
        // Checked without waiting, so the empty field must be refused on the click itself, before
        // any request.
        assertEquals("please input password", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
