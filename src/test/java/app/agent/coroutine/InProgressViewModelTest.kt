package app.agent.coroutine

import app.net.HeaderInterceptor
import app.net.ResponseConverter
import app.util.MMKVUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InProgressViewModelTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun checkInPaysOnceADay() {
        // What the Application sets up at start (not yet in APP.onCreate).
        Utils.init(RuntimeEnvironment.getApplication())
        NetConfig.converter = ResponseConverter()
        NetConfig.requestInterceptor = HeaderInterceptor()
        val store = server.server.store
        val user = store.newUser("Ann")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        val coins = user.balance

        val viewModel = InProgressViewModel()
        viewModel.loadSignInfo()
        assertTrue(waitUntil { viewModel.getSignList().value != null })
        val today = viewModel.getSignList().value!!.single { it.state == 1 }
        assertEquals(1, today.day)

        viewModel.checkIn(today)
        assertTrue(waitUntil { viewModel.getSignList().value!!.none { it.state == 1 } })
        assertEquals(2, viewModel.getSignList().value!![0].state)
        assertEquals(coins + today.rewardCount, user.balance)

        // A second check-in the same day is refused by the server: nothing more is paid.
        viewModel.checkIn(today)
        waitUntil(1000) { false }
        assertEquals(coins + today.rewardCount, user.balance)
        assertEquals(2, user.records.size)
    }
}
