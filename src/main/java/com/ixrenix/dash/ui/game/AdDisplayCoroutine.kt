/*
 * Posts either "add/coin" or, when isLottery is set, a lottery reward claim, then fetches lottery
 * coin info, stores it on the activity and shows its game coin count while the activity is still
 * alive.
 */
package com.ixrenix.dash.ui.game

import com.ixrenix.dash.model.LotteryBean
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class AdDisplayCoroutine(private val isLottery: Boolean, private val activity: SlotsActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {

        if (!isLottery) {

            scope.Post<Boolean>("add/coin", block = PostGameTypeBuilder).await()

        } else {

            // With no lotteryInfo, nothing is claimed, but coin info is still fetched.
            activity.lotteryInfo?.let {
                scope.Post<Boolean>("lottery/reward/get", block = PostLotteryParamsBuilder(it)).await()
            }

        }

        val lottoCoinInfo: LotteryBean? =
            scope.Post<LotteryBean>("lottery/coin/info", block = PostDefaultGameTypeBuilder).await()

        activity.coinInfo = lottoCoinInfo

        if (!activity.isDestroyed) {
            with(activity.binding) {
                tvGameCoins.text = activity.coinInfo?.gameCoin.toString()
            }
        }

    }

}
