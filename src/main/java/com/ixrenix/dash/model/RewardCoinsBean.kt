/*
 * Carries a reward type, coin amount and click count, each defaulting to zero.
 */
package com.ixrenix.dash.model

data class RewardCoinsBean(
    var rewardType:Int = 0,
    var rewardCoin:Int = 0,
    var clickTimes:Int = 0,
)
