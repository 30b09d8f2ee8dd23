/*
 * Shows a centered reward popup for finishing one step of an offer, with the coin amount and a
 * message that depends on whether the final step was reached. Building the view logs one show
 * event carrying the step, offer id and coins, and each button logs its own action. Every
 * dismissal, from either button or from a direct dismiss() call, posts a RefreshPointEvent through
 * the dismiss listener registered at construction.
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
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.RefreshPointEvent
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus

class RewardCoinsOfferPop(fragment: Context,
                          val coins: Int, val offerId: Int,
                          val offerName: String, val stepIndex: Int,
                          val allStepCount: Int, val onclick: () -> Unit) : BasePopupWindow(fragment) {

    init {
        setContentView(createPopupById(R.layout.richer_pop_offer_reward_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Because it is registered here, the refresh fires on every dismissal path, including
        // ivClose, where no reward is taken.
        setOnDismissListener(DismissListener())
    }

    /**
     * A nested class that holds no reference to the popup; it only posts a fresh event on the
     * default EventBus.
     */
    private class DismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            EventBus.getDefault().post(RefreshPointEvent())
        }
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.OFFER_STEP_REWARD_POPUP,
                TrackField.PAGE to "page", TrackField.SHOW to "offer_step",
                TrackField.STEP to stepIndex, TrackField.ID to offerId, TrackField.COIN to coins)
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.OFFER_STEP_REWARD_POPUP,
                    TrackField.ACTION to "click_close")
            dismiss()
        }

        val tips: TextView = contentView.findViewById(R.id.tvTips)
        // Only equality picks the final-step text. For example, stepIndex 3 of allStepCount 3 uses
        // complete_all_step_tips with offerName, while stepIndex 2 of 3 uses complete_step_tips
        // with offerName and "2". An index past the count also takes the step text.
        if (stepIndex == allStepCount) {
            tips.text = context.getString(R.string.complete_all_step_tips, offerName)
        } else {
            tips.text = context.getString(R.string.complete_step_tips, offerName, stepIndex.toString())
        }

        contentView.findViewById<TextView>(R.id.tvPoints).text = "+${MoneyFormat.formatNumber(coins.toString())}"
        contentView.findViewById<TextView>(R.id.btnOK).setOnClickListener {
            EventUtils.instance.trackEvent(AnalyticsEvent.OFFER_STEP_REWARD_POPUP,
                    TrackField.ACTION to "click_get")
            onclick.invoke()
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.ivCalendar).setImageResource(R.drawable.ic_new_user_gift)
    }
}
