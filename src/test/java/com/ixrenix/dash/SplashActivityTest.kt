package com.ixrenix.dash

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.AppConfig
import app.util.MMKVUtils
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val server = ServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The manifest's launcher: to the main screen when signed in (the login flag with a token), else to login. */
    @Test
    fun routesByTheLoginState() {
        // The manifest's launcher must be the splash, or the routing below never runs.
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val first = launch(launcher)
        // The splash only routes: it finishes after starting the next screen.
        assertTrue(first.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        // Signed in means both the token and the login flag; either one alone still routes to
        // login.
        MMKVUtils.accessToken = "token"
        MMKVUtils.isLogin = true
        launch(launcher)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /** A new user's start: the login screen stores the server's config, which the main screen's gift and float entry show. */
    @Test
    fun startStoresTheServersConfig() {
        val store = server.server.store
        launch(launcher)
        // Follows the splash to login, whose config request fills AppConfig.
        launch(nextStarted()!!)
        // Config arrives asynchronously, so this waits until the rate matches the stub's number as
        // text.
        assertTrue(waitUntil { AppConfig.exchangeRate == "${store.num("exchangeRate")}" })
        assertEquals(store.num("gameCoinsPerCoin"), AppConfig.game_coin_rate)
        assertEquals(3, AppConfig.notificationMessage.size)

        server.signIn("Player")
        // Set after signIn so the main screen takes this start as a new user's and shows the gift.
        MMKVUtils.isNewUser = true
        launch(launcher)
        val main = launch(nextStarted()!!) as MainActivity
        assertEquals(View.VISIBLE, main.binding.mainSpinContent.visibility)
        // The gift popup is found by its tvInviteFriend id, not by its window.
        assertTrue("+${store.num("newUserCoins")}" in visibleTexts(window(R.id.tvInviteFriend)))
    }

    /** A new user who opens the app through a friend's link gets the friend's gift once signed in, and the friend as inviter. */
    @Test
    fun friendsLinkGivesTheNewUserTheFriendsGift() {
        val friend = server.server.store.newUser("Friend")
        // The friend's invite code and id travel as query parameters of this inner link.
        val deepLink = "https://play.google.com/store/apps/details?id=com.example.rewards&inviteCode=${friend.invitationCode}&inviteType=0&userId=${friend.id}"
        // appendQueryParameter encodes the inner link as the outer URL's link parameter, as a
        // shared link carries it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example").buildUpon().appendQueryParameter("link", deepLink).build())
        // Targets the activity the manifest lets handle this view intent, as the system would pick
        // it.
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        launch(link)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)

        val user = server.signIn("Newcomer", newUser = true)
        launch(launcher)
        launch(nextStarted()!!)
        // The gift popup shows only once the inviter's data arrives from the stub.
        assertTrue(waitUntil { window(R.id.tvInviteFriend) != null })
        assertTrue(app.getString(R.string.your_friend_id_s_gives_you_a_cash_gift_pack, "${friend.id}") in visibleTexts(window(R.id.tvInviteFriend)))
        // The inviter is recorded on the stub's side for the new user.
        assertEquals(friend.id, user.inviterId)
    }

    /** A link to a screen opens it for the start that brought it; a later start opens the main screen alone. */
    @Test
    fun screenLinkOpensItsScreenOnce() {
        server.signIn("Player")
        // The encoded inner link asks for screen type 3, which the assertion below expects to open
        // the wheel game.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example?link=https%3A%2F%2Fexample.com%2F%3Ftype%3D3"))
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        launch(link)
        launch(nextStarted()!!)
        assertEquals(WheelGameActivity::class.java.name, nextStarted()?.component?.className)

        launch(launcher)
        launch(nextStarted()!!)
        // The link was used once: this later start opens nothing past the main screen.
        assertNull(nextStarted())
    }
}
