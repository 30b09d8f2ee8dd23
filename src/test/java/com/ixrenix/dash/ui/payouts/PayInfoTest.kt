/*
 * Opens WithdrawPayInfoActivity the way the withdraw screen would. It passes the server's seed
 * payout methods as ExchangeBeans with id 1 selected, for a user who already has a stored account
 * for that method. Each test goes through editAndSubmit: tap edit, wait for the account field to
 * become editable, type, submit, then answer the confirm popup with confirm or cancel. The
 * assertions read user.payInfo on the fake server, so they check what was saved, not what the
 * screen shows.
 */
package com.ixrenix.dash.ui.payouts

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util.MMKVUtils
import com.drake.brv.utils.models
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixrenix.dash.R
import com.ixrenix.dash.ServerRule
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.model.PayOrderParamsTypeBean
import com.ixrenix.dash.ui.payouts.activity.WithdrawPayInfoActivity
import com.ixrenix.dash.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.User

/** The pay-info screen with the payout methods the withdraw screen hands it: the stored account, edit, confirm. */
@RunWith(RobolectricTestRunner::class)
class PayInfoTest {
    @get:Rule
    val rule = ServerRule()

    private lateinit var user: User
    private lateinit var info: RecyclerView
    private lateinit var activity: WithdrawPayInfoActivity

    @Before
    fun open() {
        val store = rule.server.store
        user = store.newUser("Tester")
        MMKVUtils.accessToken = store.login(user, true)["accessToken"] as String
        // The account is stored on the server before the screen opens, so the screen's load
        // returns it as the field's value.
        user.payInfo[1] = JsonParser.parseString("""{"account":"old@example.com"}""").asJsonObject
        // payOrderParamsType carries each method's params as a Gson JSON string of
        // PayOrderParamsTypeBeans built from the seed's name, tips and regex, with an empty value;
        // only id 1 is marked selected.
        val methods = store.seed.getAsJsonArray("payouts").map { it.asJsonObject }.map { m ->
            ExchangeBean(id = m["id"].asInt, name = m["name"].asString, typeStatus = 1, isSelect = m["id"].asInt == 1,
                payOrderParamsType = Gson().toJson(m.getAsJsonArray("params").map { p ->
                    PayOrderParamsTypeBean(p.asJsonObject["name"].asString, p.asJsonObject["tips"].asString, p.asJsonObject["regex"].asString, "", true)
                }))
        }
        val intent = Intent().putExtra("payment", ArrayList(methods))
        activity = Robolectric.buildActivity(WithdrawPayInfoActivity::class.java, intent).setup().get()
        info = activity.findViewById(R.id.recyclerInfo)
        // The field list fills after a request; the tests start only once it holds the selected
        // method's fields.
        assertTrue(waitUntil { info.models?.isNotEmpty() == true })
    }

    /**
     * single() holds only while the selected method has exactly one field; a second param would
     * make every test fail here.
     */
    private fun field() = info.models!!.single() as PayOrderParamsTypeBean

    private fun editAndSubmit(value: String, ok: Boolean) {
        activity.findViewById<android.view.View>(R.id.ivEdit).performClick()
        // The field stays disabled until edit is tapped; waiting for isEnabled means the text is
        // typed only once edit mode is on.
        assertTrue(waitUntil { info.getChildAt(0)?.findViewById<EditText>(R.id.et_account)?.isEnabled == true })
        info.getChildAt(0).findViewById<EditText>(R.id.et_account).setText(value)
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        // Submitting opens a confirm popup. Waiting for tvSubmit means the popup is shown, and ok
        // then picks its confirm or cancel button.
        assertTrue(waitUntil { shownInPopup(R.id.tvSubmit) != null })
        shownInPopup(if (ok) R.id.tvSubmit else R.id.tvCancel)!!.performClick()
    }

    @Test
    fun showsTheStoredAccountAndSavesAnEditOnSubmit() {
        assertEquals("old@example.com", field().value)
        editAndSubmit("new@example.com", ok = true)
        assertTrue(waitUntil { user.payInfo[1]!!["account"].asString == "new@example.com" })
    }

    @Test
    fun cancelKeepsTheStoredAccount() {
        editAndSubmit("new@example.com", ok = false)
        // With a condition that is never true, waitUntil only lets 1000 ms pass, so any save that
        // had been sent would have reached the store.
        waitUntil(1000) { false }
        assertEquals("old@example.com", user.payInfo[1]!!["account"].asString)
    }

    @Test
    fun aValueNotMatchingTheMethodsPatternIsNotSent() {
        editAndSubmit("not-an-email", ok = true)
        waitUntil(1000) { false }
        assertEquals("old@example.com", user.payInfo[1]!!["account"].asString)
        // The toast is the error_pay_account text, formatted with the field's label "PayPal
        // email".
        assertEquals(activity.getString(R.string.error_pay_account, "PayPal email"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
