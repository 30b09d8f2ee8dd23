/*
 * Shown when the user lacks coins for a slots exchange. It displays a configured game-coin amount
 * and offers a get button whose action the caller supplies. It logs a show event and logs which of
 * its two buttons was tapped before dismissing, and outside taps do not close it.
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

class SlotsExchangeCoinsNotEnoughPop(context: Context, val onclick: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_slots_exchange_coins_not_enough))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        // After this show event, tvGameCoins is filled with the raw toString of
        // AppConfig.tiger_watch_video_game_coin. That value is not passed through MoneyFormat,
        // unlike the amounts in the reward popups.
        EventUtils.instance.trackEvent(AnalyticsEvent.SLOT_EARN_POPUP,
                TrackField.SHOW to "slot_earn_popup")
        (findViewById(R.id.tvGameCoins) as TextView).text = AppConfig.tiger_watch_video_game_coin.toString()
        contentView.findViewById<View>(R.id.btnThanks).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.SLOT_EARN_POPUP,
                    TrackField.ACTION to "click_close")
            dismiss()
        }
        contentView.findViewById<View>(R.id.btnGet).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.SLOT_EARN_POPUP,
                    TrackField.ACTION to "click_earn")
            // onclick runs before dismiss(). btnThanks never invokes it.
            onclick.invoke()
            dismiss()
        }

    }
}
