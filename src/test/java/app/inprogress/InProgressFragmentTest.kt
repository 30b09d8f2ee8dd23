/*
 * Drives the in-progress tab against the test server from ServerRule, with a signed-in user and a
 * plain AppCompatActivity host whose content view receives the fragment. Each test sets server
 * state first, then opens the tab and waits on its views, because data arrives asynchronously.
 * Started activities are read from the host's Robolectric shadow.
 */
package app.inprogress

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentInProgressBinding
import app.binding2.ProgressItemBinding
import app.binding2.SignItemBinding
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.ui.game.SlotsActivity
import com.ixrenix.dash.ui.game.WheelGameActivity
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.ixrenix.dash.visibleTexts
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Taken
import server.User

/** The in-progress tab in a plain host: the taken offers, the daily check-in, the slots and spin entries. */
@RunWith(RobolectricTestRunner::class)
class InProgressFragmentTest {
    @get:Rule
    val rule = ServerRule()

    private lateinit var user: User
    private lateinit var host: AppCompatActivity

    @Before
    fun signIn() {
        user = rule.signIn("Ann", true)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun open(): FragmentInProgressBinding {
        // commitNow means the fragment view exists when this returns, so the first child of
        // content is the fragment's root.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InProgressFragment.newInstance()).commitNow()
        return FragmentInProgressBinding.bind(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    /**
     * These are only the attached, laid-out rows, not the adapter's full item count.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun listsTheTakenOffersAndOpensOne() {
        val store = rule.server.store
        // Word Puzzle Quest half done, Budget Planner just taken, Daily Quiz done
        for ((id, steps) in listOf(101 to 2, 102 to 0, 103 to 1)) {
            val task = store.task(id)!!
            // Putting the Taken under the user marks the task as taken. Its id joins the user id
            // and the task id, such as 7-101.
            val taken = Taken("${user.id}-$id", System.currentTimeMillis()).also { user.taken[id] = it }
            store.steps(task).take(steps).forEach { store.finishStep(user, task, taken, it) }
        }
        val tab = open()

        // Three tasks were taken but only two rows are expected, because task 103, with its one
        // step finished, is not listed.
        assertTrue(waitUntil { tab.rv.childCount == 2 })
        val shown = rows(tab.rv).map { ProgressItemBinding.bind(it) }
        assertEquals(listOf("Word Puzzle Quest", "Budget Planner"), shown.map { it.rankRankingTitle.text.toString() })
        // each step's state
        assertEquals(4, shown[0].recyclerStep.adapter!!.itemCount)

        // The second row is task 102, so the started intent must carry that id and the tab's
        // source page.
        shown[1].root.findViewById<View>(R.id.item_view).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(OfferDetailActivity::class.java.name, started.component!!.className)
        assertEquals(102, started.getIntExtra("task_id", 0))
        assertEquals("activity_tab", started.getStringExtra("sourcePage"))
    }

    @Test
    fun checksInOnceADay() {
        // no offer in progress: the empty page stands in for the list only
        val tab = open()
        assertTrue(waitUntil { "Nothing here yet" in visibleTexts(tab.root, onScreen = false) })
        // the week's days, today open
        assertTrue(waitUntil { tab.recyclerSign.adapter!!.itemCount == 7 && tab.recyclerSign.childCount > 0 && tab.btnCheckIn.isEnabled })
        val today = SignItemBinding.bind(tab.recyclerSign.getChildAt(0))
        // Today's reward text is the add string resource filled with 50.
        assertEquals(host.getString(R.string.add, "50"), today.tvCoins.text.toString())
        val coins = user.balance

        // tapped twice before the answer: the server pays the first and refuses the second
        tab.btnCheckIn.performClick()
        tab.btnCheckIn.performClick()
        // The button turns disabled once the check-in is accepted.
        assertTrue(waitUntil { !tab.btnCheckIn.isEnabled })
        // This waits the full second on a condition that never holds, giving the second tap's
        // answer time to arrive before the counts are checked.
        waitUntil(1000) { false }
        // Exactly one payment of 50 and one sign day show that the second tap was refused.
        assertEquals(coins + 50, user.balance)
        assertEquals(2, user.records.size)
        assertEquals(1, user.signDays.size)
    }

    @Test
    fun opensSlotsAndSpin() {
        val tab = open()
        tab.btnSlots.performClick()
        // nextStartedActivity removes the intent it returns, so each assertion sees the activity
        // started by the click just before it.
        assertEquals(SlotsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tab.tvSpin.performClick()
        assertEquals(WheelGameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
