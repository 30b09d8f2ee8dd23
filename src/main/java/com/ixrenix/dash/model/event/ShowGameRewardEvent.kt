/*
 * Immutable data class holding a points count; two instances are equal when their counts match.
 */
package com.ixrenix.dash.model.event

data class ShowGameRewardEvent(val points: Int)
