package com.ixrenix.dash.ui.login

import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.ui.me.MessageActivity
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A token the server no longer knows ends the session: the open screen closes, the login opens and gets the device a new token. */
@RunWith(RobolectricTestRunner::class)
class TokenRefusedTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun refusedTokenBringsBackTheLogin() {
        MMKVUtils.accessToken = "expired-token"
        MMKVUtils.gaid = "device-1"
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(waitUntil { screen.isFinishing && app.peekNextStartedActivity() != null })
        val intent = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertEquals("TokenInvalid", intent.getStringExtra("login_source"))

        Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        assertTrue(waitUntil { MMKVUtils.accessToken != "expired-token" })
        assertEquals("device-1", server.server.store.userOf(MMKVUtils.accessToken)?.gaid)
    }
}
