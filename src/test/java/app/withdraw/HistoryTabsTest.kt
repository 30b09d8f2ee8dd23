/*
 * Tests the withdraw history screen against a stub server. The first test credits three coin
 * records and hosts each tab's fragment alone, comparing the reward texts it lists. The second
 * test opens HistoryActivity and checks that tab labels and pager pages line up one to one.
 */
package app.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemHistoryBinding
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import com.ixrenix.dash.ui.payouts.activity.HistoryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The history screen: its four tabs in their labels' order, each listing its kind of coin records, newest first. */
@RunWith(RobolectricTestRunner::class)
class HistoryTabsTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun eachTabListsItsRecords() {
        val store = rule.server.store
        val user = store.newUser("Tester")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        // The credits land in this order, so newest first puts +1000 before +30. The +500 is never
        // credited here, so it must be a record the store already held, older than both.
        store.credit(user, 30, "AD_REWARD_VIDEO")
        store.credit(user, 1000, "INVITE_FRIEND")
        store.credit(user, -1000, "EXCHANGE")

        // The points tab lists every record, the purchase tab only the negative EXCHANGE, the
        // activity tab the ad reward with the +500, and the invite tab only INVITE_FRIEND.
        assertEquals(listOf("+1000", "+30", "+500"), rewardsIn(PointsFragment.newInstance()))
        assertEquals(listOf("-1000"), rewardsIn(PurchaseFragment.newInstance()))
        assertEquals(listOf("+30", "+500"), rewardsIn(ActivityFragment.newInstance()))
        assertEquals(listOf("+1000"), rewardsIn(InviteFragment.newInstance()))
    }

    @Test
    fun theFourTabsAreLabelledAfterTheirPages() {
        val store = rule.server.store
        MMKVUtils.accessToken = store.login(store.newUser("Tester"), true)["accessToken"] as String
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(R.string.task, R.string.tab_invite, R.string.withdraw, R.string.tab_activity).map { activity.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // each label over the page of its records
        assertEquals(listOf(PointsFragment::class, InviteFragment::class, PurchaseFragment::class, ActivityFragment::class),
            (activity.binding.viewPager.adapter as HistoryActivity.FragmentsAdapter).fragments.map { it::class })
    }

    /**
     * Hosts the fragment in a plain AppCompatActivity and returns each row's tvReward text, top to
     * bottom.
     */
    private fun rewardsIn(tab: Fragment): List<String> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Records come from the server on other threads, so this waits until the adapter has items
        // and every one is laid out as a child, since only laid-out children are read.
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount == list.adapter!!.itemCount })
        return (0 until list.childCount).map { ItemHistoryBinding.bind(list.getChildAt(it)).tvReward.text.toString() }
    }
}
