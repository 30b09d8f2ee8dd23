package com.ixrenix.dash.ui.game

import com.drake.net.utils.scopeNetLife

/**
 * Lambda from [SlotsActivity.initData]: exchanges game coins and reloads the lottery coin info.
 */
class ExchangeCoinsAction(private val activity: SlotsActivity) : () -> Unit {
    override fun invoke() {
        // scopeNetLife ties the job to the activity lifecycle; loading is dismissed in finally.
        activity.scopeNetLife {
            exchangeCoinsCoroutine(this, activity)
        }.finally { error ->
            ExchangeFinallyHandler(activity).onFinally(this, error)
        }
    }
}
