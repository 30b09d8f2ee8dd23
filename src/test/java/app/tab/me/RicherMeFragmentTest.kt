/*
 * Opens the Me tab in a plain FragmentActivity for a user made on the test server, with the access
 * token and login flag set as after a login. With no main screen present, setUp loads the points
 * and unread count itself through the host-scoped MainViewModel. Tests wait for the asynchronous
 * data to reach the views, then click entries and read each started intent from the host's shadow.
 * One test follows logout from the popup to the next app launch.
 */
package app.tab.me

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.agent.coroutine.MainViewModel
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.launch
import com.ixrenix.dash.nextStarted
import com.ixrenix.dash.model.event.RefreshMessageCountEvent
import com.ixrenix.dash.ui.login.LoginActivity
import com.ixrenix.dash.ui.offer.activity.CompletedOfferActivity
import com.ixrenix.dash.ui.payouts.activity.HistoryActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.ui.me.EditYourProfileActivity
import com.ixrenix.dash.ui.me.FeedbackActivity
import com.ixrenix.dash.ui.me.MessageActivity
import com.ixrenix.dash.ui.me.SettingActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.visibleTexts
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.PopupWindow
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.User

/** The Me tab: the signed-in user's name, id and coins, its entries, and the logout. */
@RunWith(RobolectricTestRunner::class)
class RicherMeFragmentTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var user: User
    private lateinit var hostController: ActivityController<FragmentActivity>
    private lateinit var host: FragmentActivity
    private lateinit var tab: RicherMeFragment
    private lateinit var viewModel: MainViewModel

    @Before
    fun openTab() {
        val store = server.server.store
        user = store.newUser("Ana")
        // The stored token and the isLogin flag together make requests signed and make the tab
        // treat the user as logged in.
        MMKVUtils.accessToken = store.login(user, false)["accessToken"] as String
        MMKVUtils.isLogin = true
        hostController = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host = hostController.get()
        tab = RicherMeFragment.create() as RicherMeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The main screen loads the points and the unread count for its tabs; this plain host does it here.
        viewModel = ViewModelProvider(host)[MainViewModel::class.java]
        viewModel.loadPointInfo()
        viewModel.loadUnreadMessage()
    }

    private fun opened(view: View): Intent {
        view.performClick()
        // nextStartedActivity removes the intent it returns, so each call gets the intent of this
        // click.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun showsTheUserAndOpensItsEntries() {
        // Name and coins arrive asynchronously, so the coin text is checked for being non-empty
        // before its value is compared.
        assertTrue(waitUntil { tab.binding.userName.text == "Ana" && tab.binding.tvCoinsNumber.text.isNotEmpty() })
        assertEquals("ID:${user.id}", tab.binding.userId.text)
        // The balance is shown with thousands separators; removing the commas turns 1,250 back
        // into 1250.
        assertEquals("${user.balance}", tab.binding.tvCoinsNumber.text.toString().replace(",", ""))

        val b = tab.binding
        assertEquals(SettingActivity::class.java.name, opened(b.btnSetting).component?.className)
        assertEquals("me_tab", opened(b.btnMessage).getStringExtra("source"))
        assertEquals(FeedbackActivity::class.java.name, opened(b.tvFeedBack).component?.className)
        assertEquals(EditYourProfileActivity::class.java.name, opened(b.ivAvatar).component?.className)
        assertEquals(WebActivity::class.java.name, opened(b.tvFAQs).component?.className)
        // The privacy policy opens a view intent, not an activity of the app.
        assertEquals(Intent.ACTION_VIEW, opened(b.privacyPolicy).action)
        assertEquals(WithdrawActivitT::class.java.name, opened(b.btnWithdraw).component?.className)
        assertEquals(HistoryActivity::class.java.name, opened(b.btnTotal).component?.className)
        assertEquals(CompletedOfferActivity::class.java.name, opened(b.btnCompletedRecord).component?.className)
        assertEquals("me_view", opened(b.btnGoogleLogin).getStringExtra("login_source"))
    }

    @Test
    fun readMessagesClearTheUnreadDot() {
        // The dot shows while the store holds messages the user has not read.
        assertTrue(waitUntil { tab.binding.messageDot.visibility == View.VISIBLE })
        // The store is locked because the server answers requests on its own thread. Marking every
        // message as read leaves none unread.
        synchronized(server.server.store) { server.server.store.messages.forEach { user.read += it.id } }
        // This event makes the tab ask for the count again, and the answer now has no unread
        // messages.
        EventBus.getDefault().post(RefreshMessageCountEvent())
        assertTrue(waitUntil { tab.binding.messageDot.visibility == View.GONE })
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        tab.binding.signOut.performClick()
        // The sign-out button only opens a popup; logout happens when the popup's tv_sign_out view
        // is clicked.
        val pop = waitForPopup()
        pop.contentView.findViewById<View>(R.id.tv_sign_out).performClick()

        // Logout clears the login flag at once, before any navigation is checked.
        assertFalse(MMKVUtils.isLogin)
        val login = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("logout", login.getStringExtra("login_source"))
        // backed out of it: the tab offers the Google login, in words
        hostController.pause().resume()
        assertEquals(listOf("Google login"), visibleTexts(tab.binding.btnGoogleLogin, onScreen = false))

        // The next start opens login too, though the token is still stored.
        val app = RuntimeEnvironment.getApplication()
        // This uses the launcher intent of the app package, the same entry a fresh start takes.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component?.className)
    }

    private fun waitForPopup(): PopupWindow {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The shadow application tracks the most recently shown popup, and waiting for isShowing
        // covers a popup that appears after the click.
        assertTrue(waitUntil { app.latestPopupWindow?.isShowing == true })
        return app.latestPopupWindow
    }
}
