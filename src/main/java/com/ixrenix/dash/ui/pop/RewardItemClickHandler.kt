/*
 * Handles a tap on a row's collect button by logging the row's value, closing the owning reward
 * popup, and then posting a main-page change event.
 */
package com.ixrenix.dash.ui.pop

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.model.event.ChangeMainPageEvent
import com.drake.brv.BindingAdapter
import org.greenrobot.eventbus.EventBus

class RewardItemClickHandler(private val pop: WithdrawRewardPop) {
    fun onItemClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.model as String
        EventUtils.trackEvent(
            AnalyticsEvent.WITHDRAWAL_REWARD_INSTRUCTION,
            TrackField.ACTION to "click_coin_$item",

            )
        pop.dismiss()
        EventBus.getDefault().post(ChangeMainPageEvent(0))
    }
}
