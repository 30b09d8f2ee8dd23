/*
 * Defines an ObjectBox entity recording one step's points, package, timing and processing state;
 * every field has a default, so a no-argument constructor exists.
 */
package com.ixrenix.dash.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so ObjectBox stores the id a caller sets rather than always generating
 * one.
 */
@Entity
data class StepInfo(
    @Id(assignable = true)
    var id: Long = 0,
    var stepId: Int = 0,
    var taskId: Int = 0,
    var points: Int = 0,
    var packageName: String = "",
    var experienceDuration: Int = 0,
    var stepType: Int = 0,
    var isProcessingTask: Boolean = false,
    var useTime: Int = 0,
    var packageInstallTime: Long = 0,
)
