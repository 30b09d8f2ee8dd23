/*
 * Holds point figures as data: the mutable counters default to zero, while money, currency,
 * totalPoint, point and todayMoney are read-only and default to zero or empty strings.
 */
package com.ixrenix.dash.model

data class PointBean (
    var accumulatedPoints: Int = 0,
    var balance: Int = 0,
    var earnedTaskToday: Int = 0,
    var earnedInviteToday: Int = 0,
    var taskPoint: Int = 0,
    var earnedToday: Int = 0,
    var exchanged: Int = 0,
    var expend: Int = 0,
    var invitePoint: Int = 0,

    val money: String = "",
    val currency: String = "",
    val totalPoint: Int = 0,
    val point: Int = 0,
    val todayMoney: String = "",
)
