/*
 * Seeds the fake server with one finished offer and one begun offer for a signed-in user. It then
 * opens CompletedOfferActivity and reads its first row. Each offer is marked as taken and its
 * first steps are finished through the store, so the screen's request sees the server's own record
 * of which offers are fully done.
 */
package com.ixrenix.dash.ui.offer.activity

import app.binding2.ItemOfferCompletedBinding
import app.util.MMKVUtils
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.Taken
import java.text.SimpleDateFormat
import java.util.Date

/** The Me tab's completed offers: the offers whose every step is done, with the day they were. */
@RunWith(RobolectricTestRunner::class)
class CompletedOfferActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun listsTheCompletedOffers() {
        val store = rule.server.store
        val user = store.newUser("Ann")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        // Budget Planner done, Word Puzzle Quest begun
        for ((id, steps) in listOf(102 to 2, 101 to 1)) {
            val task = store.task(id)!!
            // The Taken record gets a click id made from the user id and the task id, and it is
            // stored in user.taken so that finishStep and the server can find it.
            val taken = Taken("${user.id}-$id", System.currentTimeMillis()).also { user.taken[id] = it }
            // take(steps) finishes the first n steps in order: 2 for task 102, which completes it,
            // and 1 for task 101, which leaves it open.
            store.steps(task).take(steps).forEach { store.finishStep(user, task, taken, it) }
        }

        val a = Robolectric.buildActivity(CompletedOfferActivity::class.java).setup().get()
        val list = a.binding.recyclerView
        assertTrue(waitUntil { list.childCount > 0 })
        // Only the fully done offer may be listed, so the adapter holds exactly one item.
        assertEquals(1, list.adapter!!.itemCount)
        val row = ItemOfferCompletedBinding.bind(list.getChildAt(0))
        assertEquals("Budget Planner", row.rankRankingTitle.text.toString())
        // The steps were finished just now, so the day shown is today, written as yyyy-MM-dd.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), row.tvCompletedTime.text.toString())
    }
}
