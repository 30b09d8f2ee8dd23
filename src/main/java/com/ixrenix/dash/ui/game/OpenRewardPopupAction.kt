package com.ixrenix.dash.ui.game

/** 奖励金币弹窗的回调。 */
internal class OpenRewardPopupAction(
    private val activity: SlotsActivity
) : () -> Unit {
    /**
     * Shows the rewarded ad that pays the draw's reward when the reward popup calls this back.
     */
    override fun invoke() {
        activity.loadRewardAd(false)
    }
}
