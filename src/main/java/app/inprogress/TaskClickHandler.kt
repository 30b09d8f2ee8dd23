/*
 * Click handler for in-progress task rows: it opens OfferDetailActivity with the clicked row's
 * task id and two fixed extras that record which tab and which list the tap came from.
 */
package app.inprogress

import com.drake.brv.BindingAdapter
import com.drake.serialize.intent.openActivity
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity

/**
 * 点击进行中的任务，打开任务详情
 */
class TaskClickHandler(private val fragment: InProgressFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        fragment.openActivity<OfferDetailActivity>(
            "task_id" to holder.getModel<TaskBean>().id,
            "sourcePage" to "activity_tab",
            "sourceType" to "inprogress"
        )
    }
}
