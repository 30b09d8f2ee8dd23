/*
 * Thirteen earning categories; declaration order sets each ordinal, so reordering constants
 * changes ordinal values and compareTo results.
 */
package com.ixrenix.dash.model

enum class EarnType {
    SIGN_IN,
    COMPLETE_TASK,
    AD_INTERSTITIAL,
    AD_REWARD_VIDEO,
    INVITE_FRIEND,
    INVITEE,
    EXCHANGE,
    COMPENSATION_POINTS,
    NEW_USER_REWARD,
    USER_LOTTERY,
    GAME_COIN_EXCHANGE,
    H5_GAME_REWARD,
    INVITE_ACTIVE_REWARD
}
