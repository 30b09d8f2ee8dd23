/*
 * Plain, non-data class with mutable task id and point count, both optional; instances compare by
 * identity, not by field values.
 */
package com.ixrenix.dash.model.event

class OtherTaskEvent(var taskId: Int = 0, var point: Int = 0)
