package com.ixrenix.dash.ui.game

import com.drake.net.scope.AndroidScope

/**
 * Finally block of the coin exchange request in [ExchangeCoinsAction]; dismisses the loading state.
 */
class ExchangeFinallyHandler(private val activity: SlotsActivity) {

    /**
     * Runs after success, failure or cancel; error is not inspected.
     */
    fun onFinally(scope: AndroidScope, error: Throwable?) {
        activity.hideLoading()
    }
}
