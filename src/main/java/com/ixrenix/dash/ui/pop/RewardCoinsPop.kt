/*
 * Shows a centered popup that congratulates the user on a finished task and displays the coin
 * amount with a plus sign. It logs a show event tagged reward_video and first_show_gift, then logs
 * click_close or click_get from the two buttons, and both buttons just dismiss it.
 */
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
 * This uses the same layout as RewardCoinsAdPop but takes no callback, so btnOK only tracks
 * click_get and calls dismiss().
 */
class RewardCoinsPop(context: Context, private val coins: Int) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.richer_pop_ad_reward_coins))
        setAlignBackground(true)
        // Outside taps do not dismiss, so only the two buttons or a direct dismiss() call close
        // it.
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

        // formatNumber receives the plain decimal string of coins, so 0 shows as a plus sign
        // followed by whatever it makes of "0".
        contentView.findViewById<TextView>(R.id.tvPoints).text = "+${MoneyFormat.formatNumber(coins.toString())}"
        contentView.findViewById<TextView>(R.id.btnOK).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP,
                    TrackField.ACTION to "click_get")
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.ivCalendar).setImageResource(R.drawable.ic_new_user_gift)
        // The congratulation text is set here instead of the plain tip used by RewardCoinsAdPop.
        contentView.findViewById<TextView>(R.id.tvTips).text = context.getString(R.string.congratulations_for_completing_the_task_and_getting_coins)
        // The placement name RewardCoins is what marks this popup to the recommend view;
        // RewardCoinsAdPop passes RewardAd on the same layout.
        RecommendHelper.showRecommendView(contentView, this, "RewardCoins")
    }
}
