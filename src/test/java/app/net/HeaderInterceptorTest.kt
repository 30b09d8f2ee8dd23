package app.net

import app.agent.coroutine.PointRequest
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.http.error.LogoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests go out with the headers the Application's Net setup adds: the stored token signs them in. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun theStoredTokenSignsTheRequestIn() {
        val store = rule.server.store
        val user = store.newUser("Tester")
        // The token is held back at first, so the first request goes out with none.
        val token = store.login(user, true)["accessToken"] as String
        try {
            // With no token the server refuses, and the request throws LogoutException instead of
            // returning points.
            runBlocking { PointRequest("user/point", null, null).execute() }
            fail("answered without a token")
        } catch (e: LogoutException) {
        }

        // Once the token is stored, the same request is signed in and answered.
        MMKVUtils.accessToken = token
        val point = runBlocking { PointRequest("user/point", null, null).execute() }
        // The user's own figures came back.
        assertEquals(store.pointBean(user)["balance"], point.balance)
    }
}
