package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MoneyFormat
import app.util.RecommendHelper
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * onclick runs only from btnOK. ivClose only tracks click_close and calls dismiss().
 */
class RewardCoinsAdPop(context: Context, private val coins: Int, val onclick: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.richer_pop_ad_reward_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                TrackField.TYPE to "reward_video",
                TrackField.PAGE to "first_show_gift")
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                    TrackField.ACTION to "click_close")
            dismiss()
        }

        // For example, coins = 500 shows "+" followed by MoneyFormat.formatNumber("500"). A negative
        // count keeps its own minus sign after the plus.
        contentView.findViewById<TextView>(R.id.tvPoints).text = "+${MoneyFormat.formatNumber(coins.toString())}"
        contentView.findViewById<TextView>(R.id.btnOK).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                    TrackField.ACTION to "click_get")
            // onclick runs before dismiss(), so the caller's work starts while this popup is still
            // showing.
            onclick.invoke()
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.ivCalendar).setImageResource(R.drawable.ic_new_user_gift)
        contentView.findViewById<TextView>(R.id.tvTips).text = context.getString(R.string.you_get_coins_for_this_task1)
        RecommendHelper.showRecommendView(contentView, this, "RewardAd")
    }
}
