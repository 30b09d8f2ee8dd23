package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

// 步骤/子任务（任务下的子项）
@Serializable
data class StepActionBean(
    var stepId: Int = 0,
    var taskId: Int = 0,
    val sortIndex: Int = 0,
    var points: Int = 0,
    var stepType: Int = 1,
    var stepStatus: Int = 0,
    val needPostback: Boolean = false,
    var openSystemWebView: Boolean = false,

    var trackLink: String = "",
    var stepName: String = "",
    var stepDesc: String = "",
    var tips: String = "",
    var readyStart: Boolean = true,
    var nextClickTime: String = "",
    var nextTime: Long = 0L,
    var packageName: String = "",
    var experienceDuration: Int = 0,//体验时长
    var clickId: String = "",
    var useTime: Int = 0,//计时器时长
    var prcNum: Int = 0, //打点数量
    var prcUrls: ArrayList<String> = arrayListOf(),
    var stepTemplateType: Int = 0,//任务模板类型
)
