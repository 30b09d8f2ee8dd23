/*
 * Immutable wrapper for one integer position; two instances are equal exactly when their positions
 * match.
 */
package com.ixrenix.dash.model.event

data class ChangeMainPageEvent(val position: Int)
