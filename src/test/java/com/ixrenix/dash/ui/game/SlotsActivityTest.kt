package com.ixrenix.dash.ui.game

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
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
import server.User
import java.time.Duration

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
        // The test starts only after the server's first answers arrive: ten spins left and the
        // coin info loaded.
        assertTrue(waitUntil { activity.binding.tvTimes.text == "0/10" && activity.coinInfo != null })
        return activity
    }

    /** A spin draws on the server, the reels stop on the prize the ad then pays in game coins, and the reward popup shows. */
    @Test
    fun spinPaysTheDraw() {
        val activity = open()
        activity.binding.btnLottery.performClick()
        // a second tap while the draw is on its way starts no other
        activity.binding.btnLottery.performClick()
        // The game coins arrive only after the ad pays, so the test waits for them.
        assertTrue(waitUntil { me.gameCoin > 0 })
        // Exactly one draw is recorded on the server, even though the button was tapped twice.
        assertEquals(1, me.count("draw:1"))
        assertEquals(activity.lotteryInfo!!.rewardNum.toInt(), me.gameCoin)
        assertEquals("1/10", activity.binding.tvTimes.text)
        // Three seconds lets the reels stop before their positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The three reel indexes joined as one string, e.g. 2, 0 and 5 give "205", which is the
        // form of the seed's rewardConfig.
        val reels = activity.binding.slotMachineView.binding.run { "${slot1.currentIndex}${slot2.currentIndex}${slot3.currentIndex}" }
        // single() fails if no seeded prize, or more than one, matches the reels.
        val prize = server.server.store.seed.getAsJsonArray("slotsRewards").map { it.asJsonObject }.single { it["rewardConfig"].asString == reels }
        assertEquals(prize["rewardNum"].asInt, me.gameCoin)
        assertTrue(waitUntil { activity.popupView<TextView>(R.id.tvCoinsCount) != null })
    }

    /** With 10000 game coins or more, the coins popup offers what the server then pays for them. */
    @Test
    fun exchangeGameCoins() {
        // With 25000 coins the popup offers 20000 for 2 coins, which leaves 5000.
        me.gameCoin = 25000
        // The balance is read before the screen opens, so the +2 is measured from the server's
        // value.
        val balance = me.balance
        val activity = open()
        activity.binding.llCoins.performClick()
        assertEquals("2", activity.popupView<TextView>(R.id.tvCoins)!!.text)
        assertEquals("20000", activity.popupView<TextView>(R.id.tvGameCoins)!!.text)
        activity.popupView<View>(R.id.btnGet)!!.performClick()
        assertTrue(waitUntil { me.gameCoin == 5000 })
        assertEquals(balance + 2, me.balance)
        assertTrue(waitUntil { activity.binding.tvGameCoins.text == "5000" })
    }

    /** With too few game coins the not-enough popup shows instead; its ad pays the game coins it offers. */
    @Test
    fun tooFewGameCoins() {
        val activity = open()
        activity.binding.llCoins.performClick()
        assertTrue(waitUntil { activity.popupView<View>(R.id.btnThanks) != null })
        // Both popups have tvGameCoins and btnGet. Only the exchange popup has tvCoins, so its
        // absence tells the two apart.
        assertEquals(null, activity.popupView<TextView>(R.id.tvCoins))
        // The offer is read from the popup, so the check follows whatever amount the server
        // offers.
        val offered = activity.popupView<TextView>(R.id.tvGameCoins)!!.text.toString().toInt()
        activity.popupView<View>(R.id.btnGet)!!.performClick()
        assertTrue(waitUntil { me.gameCoin == offered })
    }
}
