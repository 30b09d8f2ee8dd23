package com.ixrenix.dash.ui.game

import android.view.View
import android.widget.TextView
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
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
import server.User

@RunWith(RobolectricTestRunner::class)
class SlotsActivityTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var me: User

    @Before
    fun signIn() {
        me = server.signIn("Me")
    }

    private fun open(): SlotsActivity {
        val activity = Robolectric.buildActivity(SlotsActivity::class.java).setup().get()
        assertTrue(waitUntil { activity.binding.tvTimes.text == "0/10" && activity.coinInfo != null })
        return activity
    }

    /** A spin draws on the server, the reels stop on the draw, the ad pays its game coins and the reward popup shows. */
    @Test
    fun spinPaysTheDraw() {
        val activity = open()
        activity.binding.btnLottery.performClick()
        assertTrue(waitUntil { me.gameCoin > 0 })
        assertEquals(activity.lotteryInfo!!.rewardNum.toInt(), me.gameCoin)
        assertEquals("1/10", activity.binding.tvTimes.text)
        assertTrue(waitUntil { activity.popupView<TextView>(R.id.tvCoinsCount) != null })
    }

    /** With 10000 game coins or more, the coins popup changes them into coins on the server. */
    @Test
    fun exchangeGameCoins() {
        me.gameCoin = 25000
        val balance = me.balance
        val activity = open()
        activity.binding.llCoins.performClick()
        val exchange = activity.popupView<View>(R.id.btnGet)
        assertNotNull(exchange)
        exchange!!.performClick()
        assertTrue(waitUntil { me.gameCoin == 0 })
        assertEquals(balance + 250, me.balance)
        assertTrue(waitUntil { activity.binding.tvGameCoins.text == "0" })
    }

    /** With too few game coins the not-enough popup shows instead, offering the ad. */
    @Test
    fun tooFewGameCoins() {
        val activity = open()
        activity.binding.llCoins.performClick()
        assertTrue(waitUntil { activity.popupView<View>(R.id.btnThanks) != null })
        assertEquals(null, activity.popupView<TextView>(R.id.tvCoins))
    }
}
