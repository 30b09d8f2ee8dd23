/*
 * Data class with a mutable task id and point, both defaulting to zero.
 */
package com.ixrenix.dash.model.event

data class ToMeEvent(var taskId: Int = 0, var point: Int = 0)
