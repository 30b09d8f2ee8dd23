/*
 * Runs WithdrawActivitT against the fake server for a user who starts with 500 coins. It reads the
 * screen through the binding of the activity's single WithdrawFragment. Setup waits for the amount
 * tiles, because the methods and the amounts both arrive by request. Tests credit coins and store
 * accounts or orders directly on the server, then press cash-out and follow the popups with
 * shownInPopup. Orders and balance are checked on the server, not on the screen.
 */
package com.ixrenix.dash.ui.payouts

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ActivityWithdrawBinding
import app.binding2.ItemCashOutWayBinding
import app.binding2.TabCashOutBinding
import app.withdraw.WithdrawFragment
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.ui.payouts.activity.WithdrawRecordActivity
import com.ixrenix.dash.model.OrderBean
import com.drake.brv.utils.models
import com.ixrenix.dash.visibleTexts
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.User
import java.time.Duration

/** The withdraw screen as the app opens it (WithdrawActivitT): payout methods, amounts, cash-out, records. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @get:Rule
    val rule = ServerRule()

    private lateinit var user: User
    private lateinit var screen: ActivityWithdrawBinding
    private lateinit var activity: WithdrawActivitT

    @Before
    fun open() {
        val store = rule.server.store
        user = store.newUser("Tester")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        activity = Robolectric.buildActivity(WithdrawActivitT::class.java).setup().get()
        // A missing view or adapter counts as zero items, so the wait also covers the time before
        // the fragment's list exists.
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerAmount)?.adapter?.itemCount ?: 0 > 0 })
        // single() needs exactly one WithdrawFragment, and its binding is what every test reads.
        screen = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawFragment>().single().binding
    }

    /**
     * The amount list also holds a row that is not an ExchangeBean (the method outline at position
     * 4), so only the tiles are kept.
     */
    private fun amounts() = screen.recyclerAmount.models!!.filterIsInstance<ExchangeBean>()

    private fun cashOut() {
        // One second of main-looper time passes before each click, and any work posted in that
        // time runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.btnCashOut.performClick()
    }

    @Test
    fun listsPayoutMethodsAndAmountsWithTheBalance() {
        assertEquals(listOf("PayPal", "Google Play", "GCash"), screen.recycler.models!!.map { (it as ExchangeBean).name })
        // The amounts are strings, so "0.10" keeps its trailing zero.
        assertEquals(listOf("0.10", "1", "5", "10"), amounts().map { it.amount })
        // each tile shows its amount and coins, the first one selected
        val tiles = (0 until 4).map { TabCashOutBinding.bind(screen.recyclerAmount.findViewHolderForAdapterPosition(it)!!.itemView) }
        // Each tile pairs "$" and its amount with its coin points, for example "$1" with the
        // points of the 1 tile.
        assertEquals(amounts().map { "$" + it.amount + " " + it.points }, tiles.map { "${it.tvPrice.text} ${it.tvPoints.text}" })
        assertEquals(listOf(true, false, false, false), tiles.map { it.itemBg.isSelected })
        // under the tiles, the method's outline; the method in use is marked, a tapped one takes the mark
        assertEquals(listOf("Cash to your PayPal account"), visibleTexts(screen.recyclerAmount.findViewHolderForAdapterPosition(4)!!.itemView, onScreen = false))
        // This is a lambda, so each call binds the rows again after a tap has redrawn them.
        val methods = { (0 until 3).map { ItemCashOutWayBinding.bind(screen.recycler.getChildAt(it)) } }
        assertEquals(listOf(true, false, false), methods().map { it.cardView.isSelected })
        methods()[2].ivPic.performClick()
        assertTrue(waitUntil { methods().map { it.cardView.isSelected } == listOf(false, false, true) })
        assertTrue(waitUntil { screen.tvPoints.text.isNotEmpty() })
        // Only the digits are compared, so any text around the number is ignored; 500 is the new
        // user's starting balance.
        assertEquals("500", screen.tvPoints.text.toString().filter { it.isDigit() })
    }

    @Test
    fun cashOutAsksForTheAccountThenConfirmsAndExchanges() {
        // Crediting 20000 coins raises the balance from 500 to 20500.
        rule.server.store.credit(user, 20000, "COMPLETE_TASK")
        cashOut()
        // no account yet: its fields, as the server names them for PayPal
        assertTrue(waitUntil { shownInPopup(R.id.et_account) != null })
        (shownInPopup(R.id.et_account) as EditText).setText("me@example.com")
        // No PayPal account is stored yet, so the popup asks for it before the order is placed.
        shownInPopup(R.id.btn_continue)!!.performClick()
        assertTrue(waitUntil { user.orders.size == 1 })
        // The first tile costs 1000 coins: 20500 minus 1000 leaves 19500.
        assertEquals(20500 - 1000, user.balance)
        assertTrue(waitUntil { shownInPopup(R.id.ivNextDrawAmount) != null })
        // The success popup is closed so that it does not cover the next cash-out.
        shownInPopup(R.id.iv_close)!!.performClick()

        // the next one (once the amounts are reloaded) shows the stored account to confirm
        assertTrue(waitUntil { amounts()[0].exchanged })
        // The second tile, worth 10000 coins, is selected for the second cash-out.
        screen.recyclerAmount.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.itemBg).performClick()
        cashOut()
        // With the account stored, the popup lists it in its own recycler, one row for the one
        // field.
        assertTrue(waitUntil { shownInPopup(R.id.recycler)?.let { it as RecyclerView }?.adapter?.itemCount == 1 })
        shownInPopup(R.id.btn_continue)!!.performClick()
        assertTrue(waitUntil { user.orders.size == 2 })
        // 19500 minus 10000 leaves 9500.
        assertEquals(19500 - 10000, user.balance)

        // the records list the cash-outs, newest first
        screen.tvHistory.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WithdrawRecordActivity::class.java.name, next.component!!.className)
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java, next).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(waitUntil { list.adapter?.itemCount == 2 })
        // The records come newest first, so the 10000-coin order comes before the 1000-coin one.
        assertEquals(listOf(10000, 1000), list.models!!.map { (it as OrderBean).point })
    }

    @Test
    fun withAPointsBackRatioTheResultIsTheCoinsReturnPop() {
        // A ratio of 10 on the 1000-coin first tile gives the 100 coins that tv_num shows below.
        MMKVUtils.withdrawPointsBackRatio = 10
        rule.server.store.credit(user, 20000, "COMPLETE_TASK")
        // With an account already stored, cash-out goes straight to the confirm popup.
        user.payInfo[1] = com.google.gson.JsonParser.parseString("""{"account":"me@example.com"}""").asJsonObject
        cashOut()
        assertTrue(waitUntil { shownInPopup(R.id.btn_continue) != null })
        shownInPopup(R.id.btn_continue)!!.performClick()
        assertTrue(waitUntil { shownInPopup(R.id.mqvMessage) != null })
        assertEquals(activity.getString(R.string.add, "100"), (shownInPopup(R.id.tv_num) as TextView).text.toString())
        assertEquals(1, user.orders.size)
    }

    @Test
    fun theCallersExtrasReachTheScreen() {
        // the device plays the coins sound the animated entry asks for
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val intent = Intent(activity, WithdrawActivitT::class.java).putExtra("withdraw_source", "pdd").putExtra("withdraw_animation", true)
        // A second activity is built with the extras, and the one from setup, opened without them,
        // serves as the comparison.
        val animated = Robolectric.buildActivity(WithdrawActivitT::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(animated.supportFragmentManager.fragments.filterIsInstance<WithdrawFragment>().single().binding.pagViewCoinsContent.isShown)
        // screen belongs to the activity opened without withdraw_animation, so its coins animation
        // must stay hidden.
        assertTrue(!screen.pagViewCoinsContent.isShown)
    }

    @Test
    fun tooFewCoinsIsRefused() {
        // The new user has only 500 coins, less than the first tile's 1000.
        cashOut()
        // The refusal popup holds a seek bar and a text on how to earn more coins.
        assertTrue(waitUntil { shownInPopup(R.id.seekBar) != null })
        assertEquals(activity.getString(R.string.coins_not_enough_you_can_complete_tasks_to_quickly_get_a_lot_of_coins_for_cash_out),
            (shownInPopup(R.id.tvDes) as TextView).text.toString())
        assertTrue(user.orders.isEmpty())
        // The balance stays at 500, so nothing was deducted.
        assertEquals(500, user.balance)
    }

    @Test
    fun anAmountCashedOutOnceOnlyIsRefusedWithTheServersMessage() {
        rule.server.store.credit(user, 20000, "COMPLETE_TASK")
        user.payInfo[1] = com.google.gson.JsonParser.parseString("""{"account":"me@example.com"}""").asJsonObject
        // An earlier 1000-coin PayPal order is on record before the cash-out.
        user.orders += server.Order("PayPal", 1000, System.currentTimeMillis(), 11)
        cashOut()
        assertTrue(waitUntil { shownInPopup(R.id.btn_continue) != null })
        shownInPopup(R.id.btn_continue)!!.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        // The server's refusal text is shown in the toast unchanged.
        assertEquals("This amount can be cashed out once", ShadowToast.getTextOfLatestToast())
        // Only the seeded order remains, so no new order was placed.
        assertEquals(1, user.orders.size)
    }
}
