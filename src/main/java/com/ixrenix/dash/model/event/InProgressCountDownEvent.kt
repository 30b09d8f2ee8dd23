/*
 * Immutable wrapper for a single integer id, equal to any other instance holding the same id.
 */
package com.ixrenix.dash.model.event

data class InProgressCountDownEvent(val id: Int)
