package com.ixrenix.dash.model

/**
 * Step state
 */
data class StepStateBean(
    val start: Boolean = false, // start
    val nextClickTime: String = "",
    val nextTime: Long = 0L,
)
