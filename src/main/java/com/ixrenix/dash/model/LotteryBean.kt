/*
 * Groups integer points and gameCoin, string coin and reward fields, a coinChangeIndex, and a
 * drawId that defaults to empty.
 */
package com.ixrenix.dash.model

data class LotteryBean(
    //奖励的金币
    val points: Int,
    //奖励的金币
    val coin: String,
    val coinChangeIndex: Int,
    val rewardConfig: String,
    val rewardNum: String,
    //奖励的金币
    val gameCoin: Int,
    val drawId: String = ""
)
