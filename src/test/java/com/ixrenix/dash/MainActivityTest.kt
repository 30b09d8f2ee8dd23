package com.ixrenix.dash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppConfig
import app.binding2.RankingFragmentBinding
import app.binding2.RicherRankingHolderBinding
import app.util.AssetUtils
import app.util.MMKVUtils
import com.ixrenix.dash.model.event.ToInviteEvent
import com.ixrenix.dash.ui.game.ApplyAgentActivity
import com.ixrenix.dash.ui.game.FissionActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.me.WebActivity
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Taken
import server.User
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = ServerRule()

    /**
     * This is a getter, so each use reads the current rule's store.
     */
    private val store get() = server.server.store

    private fun signIn(): User {
        val user = store.newUser("Player")
        MMKVUtils.accessToken = store.login(user, false)["accessToken"] as String
        MMKVUtils.isLogin = true
        return user
    }

    /**
     * Each call builds and resumes a new MainActivity, as after a restart.
     */
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Plays the PAG animations (a nominal second each) on the paused main looper. */
    private fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Each tab opens its page, which shows the server's data for the user. */
    @Test
    fun eachTabShowsItsData() {
        val user = signIn()
        // Task 102, taken by click, gives the in-progress tab something to list.
        user.taken[102] = Taken("click", System.currentTimeMillis())
        val main = open()
        val pages = (main.binding.mainViewPager.adapter as MainActivity.PageAdapter).data
        // There is one expected text per tab, in tab order.
        listOf("Word Puzzle Quest", "Funny", "Budget Planner", user.invitationCode, "ID:${user.id}").forEachIndexed { tab, text ->
            main.binding.tabLayout.getTabAt(tab)!!.select()
            assertEquals(tab, main.binding.mainViewPager.currentItem)
            // onScreen = false also reads pages the pager holds outside the viewport.
            assertTrue(text, waitUntil { text in visibleTexts(pages[tab].view, onScreen = false) })
        }
        // The offers' "join us" link opens the invite tab (3; 2 is the in-progress tab).
        EventBus.getDefault().post(ToInviteEvent())
        assertEquals(3, main.binding.mainViewPager.currentItem)
    }

    /** Back on the main screen asks before leaving, or offers an offer to earn more. */
    @Test
    fun backShowsTheExitPopup() {
        signIn()
        val main = open()
        // Back goes through the dispatcher, so the activity's back callback handles it.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(window(R.id.tvExit))
        // The popup only asks, and the activity stays open.
        assertFalse(main.isFinishing)
        // each shows the word of what it does: the button earns, the line leaves
        assertEquals(main.getString(R.string.earn_more), (find(window(R.id.tvExit)!!, R.id.btnGo) as TextView).text.toString())
        assertEquals(main.getString(R.string.exit_app), (find(window(R.id.tvExit)!!, R.id.tvExit) as TextView).text.toString())
    }

    /** An older app version is offered the upgrade; closing it postpones it for the server's interval. */
    @Test
    fun olderVersionShowsTheUpgradePopupUntilPostponed() {
        // A latest version above the app's makes this install count as older.
        store.seed.getAsJsonObject("upgrade").addProperty("latestVersion", "2.0.0")
        signIn()
        open()
        assertTrue(waitUntil { window(R.id.tvUpgrade) != null })
        find(window(R.id.tvUpgrade)!!, R.id.ivClose)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing postpones the upgrade by at least 23 hours.
        assertTrue(MMKVUtils.nextShowUpgradeTime > System.currentTimeMillis() + 23 * 3600_000L)

        open()
        // A condition that is never true just waits out the 1.5 seconds, so a late popup would
        // have time to show.
        waitUntil(1500) { false }
        assertNull(window(R.id.tvUpgrade))
    }

    /** The tab's float entry opens the screen its animation stands for. */
    @Test
    fun eachFloatEntryOpensItsScreen() {
        signIn()
        // The lucky entry's WebActivity must receive this url.
        MMKVUtils.appLuckyUrl = server.server.baseUrl + "h5/lucky"
        MMKVUtils.floatOneTabEntry = AssetUtils.getFloatSpinPagUri()
        val main = open()
        assertEquals(View.VISIBLE, main.binding.mainSpinContent.visibility)
        // tg_group_second arrives from the server after start, and the last entry opens it.
        assertTrue(waitUntil { AppConfig.tg_group_second.isNotEmpty() })
        // linkedMapOf keeps the entries in this order.
        val screens = linkedMapOf(
            AssetUtils.getFloatSpinPagUri() to WheelGameActivity::class.java.name,
            AssetUtils.getFloatPgWinCashPagUri() to FissionActivity::class.java.name,
            AssetUtils.getFloatPgAppLuckyPagUri() to WebActivity::class.java.name,
            AssetUtils.getFloatAgentEntrancePagUri() to ApplyAgentActivity::class.java.name,
        )
        // The entry is read from MMKV at each click, so changing it switches the target without
        // reopening.
        for ((entry, screen) in screens) {
            MMKVUtils.floatOneTabEntry = entry
            main.binding.mainSpinContent.performClick()
            val started = nextStarted()!!
            assertEquals(screen, started.component!!.className)
            if (screen == WebActivity::class.java.name) assertEquals(MMKVUtils.appLuckyUrl, started.getStringExtra("url"))
        }
        MMKVUtils.floatOneTabEntry = AssetUtils.getFloatTgPagUri()
        main.binding.mainSpinContent.performClick()
        val group = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, group.action)
        assertEquals(AppConfig.tg_group_second, group.dataString)
    }

    /** A new user is greeted with the coin gift once; the next start shows none. */
    @Test
    fun newUserSeesTheCoinGiftOnce() {
        signIn()
        // The flag is set after signIn so the gift shows on this start; opening clears it before
        // OK is pressed.
        MMKVUtils.isNewUser = true
        open()
        assertNotNull(window(R.id.tvInviteFriend))
        assertFalse(MMKVUtils.isNewUser)
        find(window(R.id.tvInviteFriend)!!, R.id.btnOK)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        open()
        assertNull(window(R.id.tvInviteFriend))
    }

    /** A push opened from the tray, or a deep link, naming a task opens that offer. */
    @Test
    fun notificationOrDeepLinkWithTaskIdOpensThatOffer() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // This is the launcher intent with type task_detail and msg 103 that a tapped push
        // carries.
        val push = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("type", "task_detail").putExtra("msg", "103")
        launch(push)
        // The first start opens another screen, and running that intent is what opens the offer.
        launch(nextStarted()!!)
        val offer = nextStarted()!!
        assertEquals(OfferDetailActivity::class.java.name, offer.component!!.className)
        assertEquals(103, offer.getIntExtra("task_id", 0))

        MMKVUtils.setDeepLinkInviteData("""{"inviteType":2,"taskId":104,"userId":"7"}""")
        // Opening consumes the stored link, so it fires only once.
        open()
        val linked = nextStarted()!!
        assertEquals(OfferDetailActivity::class.java.name, linked.component!!.className)
        assertEquals(104, linked.getIntExtra("task_id", 0))
        assertEquals("", MMKVUtils.deepLinkInviteData)
    }

    /** The video tab's float ad, once its countdown is over, plays an ad that pays its coins once; closing the reward hides it, no loading left. */
    @Test
    fun floatVideoAdPaysItsRewardOnce() {
        val user = signIn()
        val main = open()
        // The baseline is read after opening, so only the ad's payment is counted.
        val coins = user.balance
        main.binding.tabLayout.getTabAt(1)!!.select()
        // Two seconds of looper time run the countdown animations out, so the float ad may play.
        play(2)
        assertTrue(main.viewModel.canShowPopup)
        main.binding.pagFloatVideoAd.performClick()
        assertTrue(waitUntil { user.balance > coins })
        assertTrue(waitUntil { window(R.id.tvPoints) != null })
        // One more second lets a second payment land, so the check below sees whether it was paid
        // once.
        waitUntil(1000) { false }
        assertEquals(coins + store.num("videoCoins"), user.balance)
        find(window(R.id.tvPoints)!!, R.id.ivClose)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.pagFloatVideoAd.visibility)
        assertEquals(false, main.viewModel.loading.value)
    }

    /** Past the day's rewarded videos the float ad plays none and says to come back tomorrow. */
    @Test
    fun floatVideoAdPastTheDailyLimitSaysTomorrow() {
        val user = signIn()
        // Today's video limit is used up on the server before opening.
        repeat(store.num("videoLimit")) { user.bump("video:VIDEO_TITLE") }
        val main = open()
        val coins = user.balance
        main.binding.tabLayout.getTabAt(1)!!.select()
        play(2)
        main.binding.pagFloatVideoAd.performClick()
        val tomorrow = main.getString(R.string.you_can_continue_to_receive_gift_boxes_tomorrow)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == tomorrow })
        // This waits so a late payment would still show in the balance.
        waitUntil(1000) { false }
        assertEquals(coins, user.balance)
        assertNull(window(R.id.tvPoints))
    }

    /** In full screen the video ad, once counted down, pays its coins and counts down again after the reward. */
    @Test
    fun fullScreenVideoAdPaysAndCountsDownAgain() {
        val user = signIn()
        val main = open()
        val coins = user.balance
        main.binding.tabLayout.getTabAt(1)!!.select()
        // what a video's full screen starts (the channel's view would go to every main screen the other tests left)
        main.showVideoCountDown()
        play(2)
        assertTrue(main.viewModel.canShowAd)
        main.binding.pagVideo.performClick()
        assertTrue(waitUntil { window(R.id.tvPoints) != null })
        assertEquals(coins + store.num("videoCoins"), user.balance)
        // Paying the reward turns canShowAd off until the countdown runs again.
        assertFalse(main.viewModel.canShowAd)
        find(window(R.id.tvPoints)!!, R.id.ivClose)!!.performClick()
        // Closing the reward restarts the countdown, and two seconds finish it.
        play(2)
        assertEquals(View.VISIBLE, main.binding.pagVideo.visibility)
        assertTrue(main.viewModel.canShowAd)
    }

    /** A reward-video task tapped in the offers list: the popup's ad plays once, the task is paid once and its reward shown. */
    @Test
    fun otherTaskAdPaysOnceAndShowsTheReward() {
        val user = signIn()
        val main = open()
        val coins = user.balance
        val page = (main.binding.mainViewPager.adapter as MainActivity.PageAdapter).data[0]
        val offers = RankingFragmentBinding.bind(page.requireView())
        // The offers page gets four category tabs, and the video task is under the last.
        assertTrue(waitUntil { offers.rankTabLayout.tabCount == 4 })
        offers.rankTabLayout.getTabAt(3)!!.select()
        var row: RicherRankingHolderBinding? = null
        assertTrue(waitUntil {
            // Only the resumed child fragment is the category now selected.
            val list = page.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.taskRecycler)
            // Children without item_task are skipped before binding as task rows.
            row = list?.let { (0 until it.childCount).map(it::getChildAt) }?.filter { find(it, R.id.item_task) != null }
                ?.map(RicherRankingHolderBinding::bind)?.firstOrNull { it.rankRankingTitle.text == "Watch a video" }
            row != null
        })
        row!!.itemTask.performClick()
        assertTrue(waitUntil { window(R.id.btnOK) != null })
        find(window(R.id.btnOK)!!, R.id.btnOK)!!.performClick()
        assertTrue(waitUntil { user.balance > coins })
        // Two more seconds let a second payment show up.
        waitUntil(2000) { false }
        // Exactly one payment of 20 has landed.
        assertEquals(coins + 20, user.balance)
        assertTrue(main.getString(R.string.congratulations_for_completing_the_task_and_getting_coins) in visibleTexts())
    }
}
