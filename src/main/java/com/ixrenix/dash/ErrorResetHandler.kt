/*
 * On a request error, posts false to the activity's loading flag; postValue allows this from any
 * thread.
 */
package com.ixrenix.dash

import com.drake.net.scope.AndroidScope

class ErrorResetHandler(private val activity: MainActivity) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        activity.viewModel.loading.postValue(false)
    }
}
