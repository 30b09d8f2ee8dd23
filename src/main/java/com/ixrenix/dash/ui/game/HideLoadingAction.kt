package com.ixrenix.dash.ui.game

/**
 * Lambda from [SlotsActivity] that shows the rewarded ad that is not a draw's reward.
 */
class HideLoadingAction(private val activity: SlotsActivity) : () -> Unit {
    override fun invoke() {
        activity.loadRewardAd(true)
    }
}
