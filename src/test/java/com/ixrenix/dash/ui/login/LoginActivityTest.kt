/*
 * Sets a test account email on GoogleSignIn, ticks the privacy box and presses login on the login
 * screen. It then answers, with RESULT_OK, the sign-in activity the screen started for a result.
 * It checks that the server now has a user with that email, that the stored token maps to that
 * user and that the main screen opens after the looper advances one second. signOutOfGoogle clears
 * the account so later tests start signed out.
 */
package com.ixrenix.dash.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.util.MMKVUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Google sign-in (through the sign-in stand-in) makes the user on the server, keeps the token and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val server = ServerRule()

    @After
    fun signOutOfGoogle() {
        GoogleSignIn.testAccountEmail = null
    }

    @Test
    fun googleSignInStoresTheTokenAndOpensMain() {
        GoogleSignIn.testAccountEmail = "ana@example.com"
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("login_source", "me_view")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

        activity.binding.privacyCheckBox.performClick()
        activity.binding.loginButton.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The result is delivered back to the activity with an empty data intent, the request's
        // own intent identifying which request it answers.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        assertTrue(waitUntil { MMKVUtils.isLogin })
        val user = server.server.store.users.values.single { it.email == "ana@example.com" }
        assertEquals(user.id, server.server.store.userOf(MMKVUtils.accessToken)?.id)
        assertTrue(MMKVUtils.isGoogleLogin)

        // MainActivity is started only after a delay, so the main looper is advanced one second
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
