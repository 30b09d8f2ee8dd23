package com.ixrenix.dash

import android.os.Looper
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.drake.net.NetConfig
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer
import server.User

/** Starts the stand-in server on loopback and points the app's server setting (and Net) at it. */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer().start()
        // Both the app's server setting and Net's host point at the stub, so requests reach it
        // whichever one they read.
        AppConfig.debugUrl = server.baseUrl
        NetConfig.host = server.baseUrl
    }

    /** A new user of the server, signed in on the app (its token stored where the requests read it, the login flag set). */
    fun signIn(name: String, newUser: Boolean = false): User =
        server.store.newUser(name).also {
            // The token comes from the stub's login answer, the same one a real sign-in would
            // store.
            MMKVUtils.accessToken = server.store.login(it, newUser)["accessToken"] as String
            MMKVUtils.isLogin = true
        }

    override fun after() {
        server.stop()
        // The test's windows (its screens and popups) close with it: one left open lays out again as the next
        // test starts, before that test has its application
        closeWindows()
        // and so does its EventBus, which would outlive it: the next test's screens alone receive its events (and a
        // main-thread delivery whose message this test's looper dropped leaves no poster waiting for good)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}

/** Runs the main looper until [done] holds (requests answer on other threads), at most [millis]. */
fun waitUntil(millis: Long = 20000, done: () -> Boolean): Boolean {
    // Returns false on timeout rather than throwing, so each caller asserts or ignores the result
    // itself.
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        // Requests answer on other threads; idling runs what they posted to the main looper, and
        // the sleep gives those threads time to answer.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return true
}
