package com.ixrenix.dash.ui.game

/**
 * Lambda from [SlotsActivity] that calls [SlotsActivity.triggerLoadRewardAd] with false.
 */
class HideLoadingAction(private val activity: SlotsActivity) : () -> Unit {
    override fun invoke() {
        // Only forwards false; nothing else is done here.
        activity.triggerLoadRewardAd(false)
    }
}
