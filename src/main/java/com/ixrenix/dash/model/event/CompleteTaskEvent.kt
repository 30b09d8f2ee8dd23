/*
 * Mutable task-completion record: id, points, offer name, step index and total step count; only
 * points is optional.
 */
package com.ixrenix.dash.model.event

data class CompleteTaskEvent(var id: Int, var points: Int = 0, var offerName: String, var stepIndex: Int, var allStepCount: Int)
