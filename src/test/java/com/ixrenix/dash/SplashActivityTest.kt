package com.ixrenix.dash

import app.util.MMKVUtils
import com.ixrenix.dash.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The manifest's launcher: to the main screen when signed in (the login flag with a token), else to login. */
    @Test
    fun routesByTheLoginState() {
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val first = launch(launcher)
        assertTrue(first.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        MMKVUtils.accessToken = "token"
        MMKVUtils.isLogin = true
        launch(launcher)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
