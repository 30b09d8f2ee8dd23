package com.ixrenix.dash.ui.login

import app.util.MMKVUtils
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.launch
import com.ixrenix.dash.nextStarted
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A token the server no longer knows ends the session: the open screen closes, one login opens and gets the device
 * (its advertising id, stored at the app's start) a new token; a start after backing out of it is not the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefusedTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun refusedTokenBringsBackOneLogin() {
        MMKVUtils.accessToken = "expired-token"
        // A session that looks signed in but carries a token the server does not know.
        MMKVUtils.isLogin = true
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The launcher screen starts the main screen, which is launched here in turn.
        val main = launch(nextStarted()!!)
        assertEquals(MainActivity::class.java.name, main.javaClass.name)

        // Every request of the main screen is refused; the rest answer while the screen closes.
        assertTrue(waitUntil { main.isFinishing })
        // The condition is never true, so this waits the full two seconds. Late refusals can still
        // start logins before they are counted.
        waitUntil(2000) { false }
        // Drains every started intent. Only one of them may be the login.
        val logins = generateSequence { nextStarted() }.filter { it.component?.className == LoginActivity::class.java.name }.toList()
        assertEquals(1, logins.size)
        assertEquals("TokenInvalid", logins[0].getStringExtra("login_source"))

        Robolectric.buildActivity(LoginActivity::class.java, logins[0]).setup()
        // The login gets a new token for the device while isLogin stays false.
        assertTrue(waitUntil { MMKVUtils.accessToken != "expired-token" && !MMKVUtils.isLogin })
        assertEquals(MMKVUtils.gaid, server.server.store.userOf(MMKVUtils.accessToken)?.gaid)

        // A new start from the launcher now leads to the login, not the main screen.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
