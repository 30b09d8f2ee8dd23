package com.ixrenix.dash.ui.game

import c8.b_2
import com.ixrenix.dash.model.LotteryBean
import params.RequestParamUtils

/**
 * Adds the game type and the coin change index to a POST request.
 */
class PostLotteryParamsBuilder(private val bean: LotteryBean) : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        // coinChangeIndex is read from bean when the builder runs, not when it is constructed.
        RequestParamUtils.addParams(
            post,
            "gameType" to 1,
            "coinChangeIndex" to bean.coinChangeIndex
        )
    }
}
