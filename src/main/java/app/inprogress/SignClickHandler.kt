/*
 * Handles a click on a check-in day, and only an item in state 1 reacts. It logs an analytics
 * event and then posts the sign request in the fragment's network scope. Once that succeeds, it
 * broadcasts RefreshPointEvent, marks the bean as state 2, redraws the list and shows the reward
 * popup for signValue.
 */
package app.inprogress

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.model.SignBean
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.pop.RewardCoinsSignPop
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import org.greenrobot.eventbus.EventBus

class SignClickHandler(
    private val fragment: InProgressFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bean = holder.getModel<SignBean>()
        if (bean.state == 1) {//今日签到
            EventUtils.trackEvent(
                AnalyticsEvent.ACTIVITY_TAB_ACTION,
                TrackField.ACTION to "click_checkin_${bean.day}"
            )
            fragment.scopeNetLife {
                Post<Boolean>("user/sign").await()
                EventBus.getDefault().post(RefreshPointEvent())
                // This runs only after await returns, so a failed request leaves the day at state
                // 1 and clickable.
                bean.state = 2
                // Rebinding runs SignItemBinder again, which now styles this day as completed.
                adapter.notifyDataSetChanged()
                RewardCoinsSignPop(
                    fragment,
                    Integer.parseInt(bean.signValue),
                    NoOpAction
                ).showPopupWindow()
            }
        }
    }
}
