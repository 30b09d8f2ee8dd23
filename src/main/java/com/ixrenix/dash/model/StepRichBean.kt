/*
 * Holds one task step as a serializable record; every field has a default, so
 * kotlinx.serialization can decode input that omits any of them.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

/**
 * Only sortIndex and needPostback are read-only; all other fields can be reassigned after
 * decoding.
 */
@Serializable
data class StepRichBean(
    var stepId: Int = 0,
    var taskId: Int = 0,
    val sortIndex: Int = 0,
    var points: Int = 0,
    var stepType: Int = 1,
    var stepStatus: Int = 0,
    val needPostback: Boolean = false,
    var trackLink: String = "",
    var stepName: String = "",
    var stepDesc: String = "",
    var tips: String = "",
    var readyStart: Boolean = true,
    var nextClickTime: String = "",
    var nextTime: Long = 0L,
    var packageName: String = "",
    var experienceDuration: Int = 0,
    var clickId: String = "",
    var useTime: Int = 0,
    var prcNum: Int = 0,
    var prcUrls: ArrayList<String> = ArrayList()
)
