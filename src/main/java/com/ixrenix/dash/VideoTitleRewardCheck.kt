/*
 * Checks the remaining VIDEO_TITLE reward views through suspendTitlePost. A positive count starts
 * the rewarded ad for that scene. Otherwise it posts false to loading and shows the
 * come-back-tomorrow toast.
 */
package com.ixrenix.dash

import com.ixrenix.dash.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import toast.showToast
import app.net2.DeferredRequest

@Suppress("UNCHECKED_CAST")
class VideoTitleRewardCheck(private val activity: MainActivity) {
    suspend fun check(scope: CoroutineScope) {
        // The IO request gets its own SupervisorJob, so its failure does not cancel the given
        // scope.
        val remainingDeferred = DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
            suspendTitlePost("reward/video/times", null, VideoTitleScene)
        })
        // Zero or fewer remaining views goes to the else branch.
        if (remainingDeferred.await() > 0) {
            activity.showRewardVideoAd("VIDEO_TITLE")
        } else {
            activity.viewModel.loading.postValue(false)
            activity.getString(R.string.you_can_continue_to_receive_gift_boxes_tomorrow).showToast()
        }
    }
}
