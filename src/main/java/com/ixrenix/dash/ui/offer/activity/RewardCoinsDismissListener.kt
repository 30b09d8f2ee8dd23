/*
 * A no-argument callback whose invocation does nothing.
 */
package com.ixrenix.dash.ui.offer.activity

/**
 * 奖励弹窗的领取回调；积分刷新由弹窗关闭时发出的事件完成
 */
internal object RewardCoinsDismissListener : () -> Unit {
    override fun invoke() {}
}
