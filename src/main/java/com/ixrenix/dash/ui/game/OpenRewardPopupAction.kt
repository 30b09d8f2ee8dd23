package com.ixrenix.dash.ui.game

/** 奖励金币弹窗的回调。 */
internal class OpenRewardPopupAction(
    private val activity: SlotsActivity
) : () -> Unit {
    /**
     * Passes true as the second argument when the reward popup calls this back.
     */
    override fun invoke() {
        SlotsActivity.triggerLoadRewardAd(activity, true)
    }
}
