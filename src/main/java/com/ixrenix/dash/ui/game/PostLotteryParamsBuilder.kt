package com.ixrenix.dash.ui.game

import com.drake.net.request.BodyRequest
import com.ixrenix.dash.model.LotteryBean
import app.net.RequestParamUtils

/**
 * Adds the game type and the coin change index to a POST request.
 */
class PostLotteryParamsBuilder(private val bean: LotteryBean) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // coinChangeIndex is read from bean when the builder runs, not when it is constructed.
        RequestParamUtils.addParams(
            post,
            "gameType" to 1,
            "coinChangeIndex" to bean.coinChangeIndex
        )
    }
}
