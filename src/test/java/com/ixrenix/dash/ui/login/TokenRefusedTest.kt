package com.ixrenix.dash.ui.login

import app.agent.coroutine.InviteViewModel
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A token the server no longer knows ends the session: the login screen opens to fetch a new one. */
@RunWith(RobolectricTestRunner::class)
class TokenRefusedTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun refusedTokenOpensTheLogin() {
        MMKVUtils.accessToken = "expired-token"
        InviteViewModel().loadInviteConfig()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(waitUntil { app.peekNextStartedActivity() != null })
        val intent = app.nextStartedActivity
        assertEquals("com.ixrenix.dash.ui.login.LoginActivity", intent.component?.className)
        assertEquals("TokenInvalid", intent.getStringExtra("login_source"))
    }
}
