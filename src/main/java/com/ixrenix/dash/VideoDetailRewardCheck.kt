/*
 * Asks the server how many VIDEO_DETAIL reward views remain. When the count is positive it starts
 * the rewarded ad for that scene. Otherwise it clears the loading flag and shows the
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
class VideoDetailRewardCheck(private val activity: MainActivity) {
    suspend fun check(scope: CoroutineScope) {
        // The request runs on IO under its own SupervisorJob, detached from the scope's job.
        val remainingDeferred = DeferredRequest(scope.async(Dispatchers.IO + SupervisorJob()) {
            suspendPost("reward/video/times", null, VideoDetailScene)
        })
        // A count of zero or a negative count both take the else branch.
        if (remainingDeferred.await() > 0) {
            activity.showRewardVideoAd("VIDEO_DETAIL")
        } else {
            activity.viewModel.loading.postValue(false)
            activity.getString(R.string.you_can_continue_to_receive_gift_boxes_tomorrow).showToast()
        }
    }
}
