package offer

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.agent.coroutine.MainViewModel
import app.binding2.RankingFragmentBinding
import app.binding2.RicherRankingHolderBinding
import app.binding2.TabOfferBinding
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.me.MessageActivity
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import ui.offer.TaskListFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offers tab in a plain host: its categories, each one's tasks, and a tap on a task opens its detail; the header opens withdraw, messages and the banner's link, and scrolls the config's messages. */
@RunWith(RobolectricTestRunner::class)
class OfferListFragmentTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun listsCategoriesAndTheirTasksAndOpensADetail() {
        val (host, tab) = openTab()

        // "All" first, then the server's categories
        assertTrue(waitUntil { tab.rankTabLayout.tabCount == 4 })
        // Each tab's name lives in its custom view; a tab without one fails here on the !! rather
        // than giving a blank name.
        val names = (0 until 4).map { TabOfferBinding.bind(tab.rankTabLayout.getTabAt(it)!!.customView!!).tabName.text.toString() }
        assertEquals(listOf(host.getString(R.string.all_task), "Games", "Apps", "Bonus"), names)
        assertTrue(waitUntil { tab.coinsNumberText.text.isNotEmpty() })

        // the open offers of a category, best first
        tab.rankTabLayout.getTabAt(2)!!.select()
        // Index 2 is "Apps" in the order checked above; its two tasks must appear exactly in this
        // order.
        assertTrue(waitUntil { titles(host).let { it == listOf("Budget Planner", "Daily Quiz") } })

        // a tap opens the task's detail
        val row = visibleRows(host).first()
        // The first row is "Budget Planner", so the id 102 and the source "Apps" below belong to
        // that task and to the selected tab.
        row.itemTask.performClick()
        // Robolectric hands out each started intent once, so this read consumes it.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(OfferDetailActivity::class.java.name, started.component!!.className)
        assertEquals(102, started.getIntExtra("task_id", 0))
        assertEquals("home_page", started.getStringExtra("sourcePage"))
        assertEquals("Apps", started.getStringExtra("sourceType"))
        // which shows that task
        val detail = Robolectric.buildActivity(OfferDetailActivity::class.java, started).setup().get()
        // tvName stays null until the detail rows are bound; the safe call keeps the wait going
        // instead of throwing.
        assertTrue(waitUntil { detail.binding.recyclerView.findViewById<TextView>(R.id.tvName)?.text == "Budget Planner" })
    }

    @Test
    fun headerOpensWithdrawAndMessagesAndTheBannerItsLink() {
        val (host, tab) = openTab()

        tab.withdrawButton.performClick()
        // Each click is checked before the next one, because every read takes the oldest started
        // intent off the queue.
        assertEquals(WithdrawActivitT::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tab.messageIcon.performClick()
        assertEquals(MessageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // the server's banners, the first one's tap opening its app:// link (the lucky wheel)
        assertTrue(waitUntil { tab.banner.realCount == 2 })
        // A ViewPager2's first child is the RecyclerView that holds its pages.
        val pages = tab.banner.viewPager2.getChildAt(0) as RecyclerView
        // A holder exists only once the page is laid out; until then this lookup gives null.
        assertTrue(waitUntil { pages.findViewHolderForAdapterPosition(tab.banner.currentItem) != null })
        // The page is looked up by the banner's current item, the same position the wait above
        // checked.
        pages.findViewHolderForAdapterPosition(tab.banner.currentItem)!!.itemView.performClick()
        assertEquals(WheelGameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // the config's messages, once they arrive (the main screen loads the config at its start), scroll by in the marquee
        ViewModelProvider(host)[MainViewModel::class.java].loadAppConfig()
        // The expected count comes from the seed's config, so changing the seeded messages needs
        // no change here.
        assertTrue(waitUntil { tab.messageMarquee.childCount == rule.server.store.seed.getAsJsonObject("config")["notificationMessage"].asJsonArray.size() })
        // Checks that the marquee was started, not only filled.
        assertTrue(tab.messageMarquee.isFlipping)
    }

    /** The tab in a plain host, for a signed-in user. */
    private fun openTab(): Pair<AppCompatActivity, RankingFragmentBinding> {
        val store = rule.server.store
        // The token is stored before the fragment exists, so its first requests already carry it.
        MMKVUtils.accessToken = store.login(store.newUser("Ann"), true)["accessToken"] as String
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the view is there for the binding on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OfferListFragment.newInstance()).commitNow()
        // The plain host has no layout of its own, so the fragment's root is the only child of
        // content.
        return host to RankingFragmentBinding.bind(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * Other TaskListFragments may still sit in the child manager, but only the shown one is
     * resumed, so only its rows count. Children without item_task are not task rows and are
     * skipped.
     */
    private fun visibleRows(host: AppCompatActivity): List<RicherRankingHolderBinding> =
        host.supportFragmentManager.fragments.filterIsInstance<OfferListFragment>().single().childFragmentManager.fragments
            .filter { it is TaskListFragment && it.isResumed }
            .flatMap { f -> f.view!!.findViewById<RecyclerView>(R.id.taskRecycler).let { r -> (0 until r.childCount).map { r.getChildAt(it) } } }
            .filter { it.findViewById<android.view.View>(R.id.item_task) != null }
            .map { RicherRankingHolderBinding.bind(it) }

    /**
     * Titles in the order the rows sit in the list.
     */
    private fun titles(host: AppCompatActivity) = visibleRows(host).map { it.rankRankingTitle.text.toString() }
}
