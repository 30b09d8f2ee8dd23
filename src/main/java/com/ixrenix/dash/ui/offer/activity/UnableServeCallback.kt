/*
 * A no-argument callback that finishes the activity it was built with.
 */
package com.ixrenix.dash.ui.offer.activity

/**
 * 无法提供服务弹窗关闭后，退出任务详情
 */
internal class UnableServeCallback(private val activity: OfferDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
