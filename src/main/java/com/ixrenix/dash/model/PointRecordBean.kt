/*
 * Carries one point record as mutable data whose fields all default to zero or an empty string, so
 * it can be built without arguments.
 */
package com.ixrenix.dash.model

data class PointRecordBean(
    var name: String = "",
    var points: Int = 0,    //金额 奖励
    var rejectReason: String = "",    //拒绝原因
    var changeTime: Long = 0,     //领取奖励时间
    var taskName: String = "",
    var taskStepMax: Int = 0,  //任务总步骤数
    var taskStepSort: Int =
        0,  //当前步骤顺序号


)
