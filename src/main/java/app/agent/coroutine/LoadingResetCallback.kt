/*
 * Finally callback that posts false to the loading flag however the scope ends, ignoring the
 * error.
 */
package app.agent.coroutine

import com.drake.net.scope.AndroidScope

class LoadingResetCallback(private val viewModel: ExchangeDetailViewModel) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        viewModel.getLoadingLiveData().postValue(false)
    }
}
