/*
 * Called with an optional error: always posts false to the loading flag, and only for the
 * VIDEO_DETAIL type also calls setVideoAdVisible(true).
 */
package com.ixrenix.dash

import com.drake.net.scope.AndroidScope

class LoadRewardFinallyHandler(private val activity: MainActivity, private val type: String) :
    Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        activity.viewModel.loading.postValue(false)
        if (type == "VIDEO_DETAIL") {
            activity.setVideoAdVisible(true)
        }
    }
}
