/*
 * Describes one step of a task; kotlinx.serialization can decode it even when any field is
 * missing, since each has a default.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

@Serializable
data class StepCompleteBean (
    val stepId:Int = 0,
    val taskId:Int = 0,
    val sortIndex:Int = 0,
    var points:Int = 0,
    val stepType:Int = 1,
    val stepStatus:Int = 0,
    val needPostback:Boolean = false,
    val trackLink:String = "",
    var stepName:String = "",
    var stepDesc:String = "",
)
