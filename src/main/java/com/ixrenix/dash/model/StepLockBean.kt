package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

/**
 * step
 */
@Serializable
data class StepLockBean(

    var stepId : Int = 0,
    val taskId: Int = 0,
    val sortIndex: Int = 0,//序号
    var points: Int = 0,
    val stepType: Int = 1,

    var stepStatus: Int = 0,
    val needPostback: Boolean = false,//是否需要回传
    val trackLink: String = "",

    var stepName: String = "",
    var stepDesc: String = "",

    var isLast: Boolean = false, // is last one step
    var previousIsCompleted: Boolean = false,

    )
