/*
 * Exchanges game coins and then refreshes the shown coin count. It shows loading and posts the
 * exchange. Only if that call succeeds does it toast, broadcast a refresh event, fetch the lottery
 * coin info, store it on the activity and write its game coin count to the view.
 */
package com.ixrenix.dash.ui.game

import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.RefreshPointEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import app.net2.DeferredRequest

suspend fun exchangeCoinsCoroutine(scope: CoroutineScope, activity: SlotsActivity) {
    activity.showLoading()
    DeferredRequest(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            // Each request runs on the IO dispatcher in its own SupervisorJob rather than as a
            // child of the scope's job. A failure therefore reaches this function only when it is
            // awaited, and it stops the later steps.
            postBooleanCoroutine(this, "game/exchange", null, SlotsGameTypeSetterAlt::addGameTypeParam)
        }
    ).await()
    ToastUtils2.show(activity.getString(R.string.game_coins_exchange_suc))
    EventBus.getDefault().post(RefreshPointEvent())
    val lotteryBean = DeferredRequest(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            fetchLotteryInfoCoroutine(this, "lottery/coin/info", null, SlotsGameTypeSetterB::addGameTypeParam)
        }
    ).await()
    activity.coinInfo = lotteryBean
    // If coinInfo is null, the text shows "null".
    activity.binding.tvGameCoins.text = activity.coinInfo?.gameCoin.toString()
}
