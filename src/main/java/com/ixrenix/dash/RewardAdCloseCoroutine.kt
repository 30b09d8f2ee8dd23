/*
 * Claims a reward for one scene type and, when coins are granted, refreshes the points display and
 * shows a coins popup whose dismissal runs the scene-specific follow-up.
 */
package com.ixrenix.dash

import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.pop.RewardCoinsAdPop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.net2.DeferredRequest

class RewardAdCloseCoroutine(private val activity: MainActivity, private val type: String) {
    suspend fun run(scope: CoroutineScope) {
        // The SupervisorJob replaces the scope's job as parent, so a failure of this IO request
        // does not cancel the caller's scope.
        val deferred = DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
            suspendPost("reward/video", null, SceneParamSetter(type))
        })
        val coins = deferred.await()
        // A result of zero or less means nothing was granted, so there is no refresh and no popup.
        if (coins > 0) {
            activity.onMessageEvent(RefreshPointEvent())
            val pop = RewardCoinsAdPop(activity, coins, EmptyPopupCallback)
            pop.setOnDismissListener(RewardPopupDismissListener(type, activity))
            pop.showPopupWindow()
        }
    }
}
