/*
 * Signs a new user in on a stub server, switches ADB on in global settings, then checks which of a
 * task's barred environments AppUtils.checkCheat finds on this device.
 */
package app.util

import android.provider.Settings
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun aTaskBarredOnThisDevicesEnvironmentIsReported() {
        val store = rule.server.store
        val user = store.newUser("Tester")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 1)

        assertTrue(AppUtils.checkCheat(mutableListOf("vpn", "adb"), 7))
        // The report reaches the server on another thread, so the main looper runs until the
        // user's extra holds "adb" under the key built from task id 7.
        assertTrue(waitUntil { user.extra["environment:7"] == "adb" })

        // No match: not barred, and the task's list keeps only what this device has.
        val other = mutableListOf("vpn")
        assertFalse(AppUtils.checkCheat(other, 8))
        assertEquals(emptyList<String>(), other)
    }
}
