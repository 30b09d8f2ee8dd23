/*
 * Click handler that closes OfferDetailActivity, whichever row or view id was clicked.
 */
package com.ixrenix.dash.ui.offer.activity

import com.drake.brv.BindingAdapter

/**
 * 任务已失效：点击“去赚更多”回到任务列表
 */
internal class EarnMoreClickHandler(private val activity: OfferDetailActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        activity.finish()
    }
}
