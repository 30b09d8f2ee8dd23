/*
 * Click handler for a step row's submit control: it stores the row's StepBean on the activity and
 * then calls goToStep with that activity.
 */
package com.ixrenix.dash.ui.offer.activity

import com.ixrenix.dash.model.StepBean
import com.drake.brv.BindingAdapter

/**
 * 上传图片步骤的提交按钮：开始该行的步骤
 */
internal class StepSubmitClickHandler(private val activity: OfferDetailActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        // This runs before goToStep, which is passed only the activity and not the step.
        activity.setStepBeanStatic(holder.getModel<StepBean>())
        OfferDetailActivity.goToStep(activity)
    }
}
