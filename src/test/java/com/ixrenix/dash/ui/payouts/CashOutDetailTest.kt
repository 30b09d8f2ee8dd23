/*
 * Robolectric tests of the cash-out detail screen against a local test server. Each test signs in
 * a user and launches the screen with exchange type id 3 and a JSON list of payout fields. It then
 * binds the generated layout binding to the first child of the content view. One test checks the
 * listed amounts and the shown balance. The other credits points, stores a bound account, confirms
 * the cash-out in its popup, and checks for one order and a lower balance.
 */
package com.ixrenix.dash.ui.payouts

import android.content.Intent
import app.binding2.ActivityCashOutDetailBinding
import app.util.MMKVUtils
import com.drake.brv.utils.models
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.ui.payouts.activity.CashOutDetailActivity
import com.ixrenix.dash.waitUntil
import com.ixrenix.dash.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashOutDetailTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun showsTheMethodsAmountsAndTheBalance() {
        val store = rule.server.store
        MMKVUtils.accessToken = store.login(store.newUser("Tester"), true)["accessToken"] as String
        val intent = Intent().putExtra("exchange_type_id", 3).putExtra("payOrderParamsType", "[]")
        val activity = Robolectric.buildActivity(CashOutDetailActivity::class.java, intent).setup().get()
        val screen = ActivityCashOutDetailBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(waitUntil { screen.tabRecycler.models?.isNotEmpty() == true })
        assertEquals(listOf("50", "100"), screen.tabRecycler.models!!.map { (it as ExchangeBean).amount })
        assertTrue(waitUntil { screen.balancePoints.text.isNotEmpty() })
        // Only the digits of the text are kept, so any formatting around the number does not
        // affect the check.
        assertEquals("500", screen.balancePoints.text.toString().filter { it.isDigit() })
    }

    @Test
    fun cashOutConfirmsTheBoundAccountAndExchangesTheSelectedAmount() {
        val user = rule.signIn("Tester", true)
        // The expected balance further down is 20500, which means 500 before this credit; after
        // the exchange the check expects 20500 - 9000 = 11500.
        rule.server.store.credit(user, 20000, "COMPLETE_TASK")
        // Stored payout details for type 3; the phone has eleven digits starting with 09, so it
        // matches the regex in the field list below.
        user.payInfo[3] = com.google.gson.JsonParser.parseString("""{"name":"Ana Cruz","phone":"09171234567"}""").asJsonObject
        // In this raw string, the doubled backslash becomes a single one once the JSON is parsed,
        // giving the regex ^09\d{9}$.
        val params = """[{"name":"name","tips":"full name","regex":""},{"name":"phone","tips":"GCash number","regex":"^09\\d{9}$"}]"""
        val intent = Intent().putExtra("exchange_type_id", 3).putExtra("payOrderParamsType", params)
        val activity = Robolectric.buildActivity(CashOutDetailActivity::class.java, intent).setup().get()
        val screen = ActivityCashOutDetailBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertTrue(waitUntil { screen.tabRecycler.models?.isNotEmpty() == true })
        screen.cashOutButton.performClick()
        // waitUntil polls until a popup shows the continue button, and the next line clicks it to
        // confirm the bound account.
        assertTrue(waitUntil { shownInPopup(R.id.btn_continue) != null })
        shownInPopup(R.id.btn_continue)!!.performClick()
        assertTrue(waitUntil { user.orders.size == 1 })
        assertEquals(20500 - 9000, user.balance)
    }
}
