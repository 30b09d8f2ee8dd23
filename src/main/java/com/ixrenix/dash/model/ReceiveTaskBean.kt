/*
 * Carries a task id and point count, plus a click id and received flag that default to empty and
 * false.
 */
package com.ixrenix.dash.model

data class ReceiveTaskBean (
    var taskId:Int,
    var point:Int,
    val clickId:String = "",
    val receive:Boolean = false,
)
