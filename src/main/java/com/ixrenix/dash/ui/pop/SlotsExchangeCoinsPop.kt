/*
 * Shows a centred popup that offers to exchange a coin amount, passed in as a string, for game
 * coins, and shows both counts. It reports its display and each button click through EventUtils.
 * The thanks button only dismisses. The get button runs the caller's onclick and then dismisses.
 * Tapping outside does not close it.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class SlotsExchangeCoinsPop(context: Context, private val coins: String, val onclick: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_slots_exchange_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_EXCHANGE_POPUP, TrackField.SHOW to "slot_exchange_popup")
        // The string is parsed as a float and truncated before it is multiplied by
        // AppConfig.game_coin_rate: with a rate of 100, "12.9" becomes 12 and shows 1200. A
        // non-numeric string throws NumberFormatException here.
        findViewById<TextView>(R.id.tvGameCoins).text = (coins.toFloat().toInt() * AppConfig.game_coin_rate).toString()
        // Shows the same truncated value without the rate, so "12.9" displays as 12.
        findViewById<TextView>(R.id.tvCoins).text = coins.toFloat().toInt().toString()
        //关闭
        contentView.findViewById<View>(R.id.btnThanks).setOnClickListener(this::onCloseClick)
        contentView.findViewById<View>(R.id.btnGet).setOnClickListener(this::onExchangeClick)
    }

    private fun onCloseClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_EXCHANGE_POPUP, TrackField.ACTION to "click_close")
        dismiss()
    }

    private fun onExchangeClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_EXCHANGE_POPUP, TrackField.ACTION to "click_exchange")
        // The caller's callback runs before the popup is dismissed.
        onclick.invoke()
        dismiss()
    }
}
