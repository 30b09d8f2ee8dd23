package com.ixrenix.dash.server

import android.content.Intent
import android.net.Uri
import app.steps.StepInfoStore
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.StepBean
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInstalledReceiverTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun installOfATrackedPackageIsRecorded() {
        val context = RuntimeEnvironment.getApplication()
        val store = server.server.store
        // Stored token, so the receiver's report to the stub is made as this user.
        MMKVUtils.accessToken = store.login(store.newUser("Ann"), true)["accessToken"] as String
        // The step "play again tomorrow" of offer 101 counts from the install of its app.
        StepInfoStore.saveStep(StepBean(stepId = 3, taskId = 101, stepType = 3, packageName = "com.example.wordquest"))

        // Delivered as the system does (Robolectric drops the manifest filter's data scheme, so not through sendBroadcast).
        val receiver = AppInstalledReceiver()
        // The package name travels as the data of a package: URI, as the system sends it.
        receiver.onReceive(context, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.wordquest")))

        // single: Ann is the only user the stub holds.
        val user = store.users.values.single()
        // The install time is stored asynchronously; 0 means not yet recorded.
        assertTrue(waitUntil { (StepInfoStore.findStep(StepBean(stepId = 3, taskId = 101))?.packageInstallTime ?: 0) > 0 })
        // The stub marks each reported install under "installed:" plus the package name.
        assertTrue(waitUntil { user.extra.containsKey("installed:com.example.wordquest") })
        // Another app's install leaves the step as it was.
        val installTime = StepInfoStore.findStep(StepBean(stepId = 3, taskId = 101))!!.packageInstallTime
        receiver.onReceive(context, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")))
        // Waiting for the second report means the receiver is done before the step is compared.
        assertTrue(waitUntil { user.extra.containsKey("installed:com.example.other") })
        assertEquals(installTime, StepInfoStore.findStep(StepBean(stepId = 3, taskId = 101))!!.packageInstallTime)
    }
}
