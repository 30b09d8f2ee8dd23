/*
 * Shows the check-in reward popup with the coin count and a tip that also states the coins
 * converted to money, using the configured exchange rate and currency. It logs a show event typed
 * checkin, and the close and get buttons log their actions. Only the get button posts
 * RefreshPointEvent and then calls the caller's callback, in that order, before dismissing.
 */
package com.ixrenix.dash.ui.pop

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.AppConfig
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MoneyFormat
import app.util.RecommendHelper
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.RefreshPointEvent
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus

class RewardCoinsSignPop(fragment: Fragment, private val coins: Int, val onclick: () -> Unit) : BasePopupWindow(fragment) {

    init {
        setContentView(createPopupById(R.layout.richer_pop_sign_reward_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                TrackField.TYPE to "checkin",
                TrackField.PAGE to "activity")
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                    TrackField.ACTION to "click_close")
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tvPoints).text = "+${MoneyFormat.formatNumber(coins.toString())}"
        contentView.findViewById<TextView>(R.id.btnOK).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                    TrackField.ACTION to "click_get")
            // The refresh is posted before onclick runs. ivClose never posts it, so closing leaves
            // points unrefreshed by this popup.
            EventBus.getDefault().post(RefreshPointEvent())
            onclick.invoke()
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.ivCalendar).setImageResource(R.drawable.ic_new_user_gift)
        // Starts empty, so a failed conversion still gives tvTips a valid format argument.
        var coins1 = ""
        try {
            // For example, 1000 coins at a rate of 100 gives 10.0, which formatNumber formats and
            // currency prefixes. Float division by a zero rate yields Infinity rather than an
            // exception.
            coins1 = AppConfig.currency + MoneyFormat.formatNumber((coins / AppConfig.exchangeRate.toFloat()).toString())
        } catch (e: Exception) {
            // an unreadable rate leaves the amount empty
        }

        // coins1 fills the string's placeholder. It is either the currency-prefixed formatted
        // result from above, such as 10.0 for 1000 coins at rate 100, or empty when the conversion
        // threw.
        contentView.findViewById<TextView>(R.id.tvTips).text = context.getString(R.string.you_get_coins_for_this_task, coins1)
        RecommendHelper.showRecommendView(contentView, this, "check_in")
    }
}
