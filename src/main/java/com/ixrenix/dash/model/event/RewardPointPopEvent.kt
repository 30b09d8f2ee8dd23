/*
 * Data class holding a mutable point count that defaults to zero.
 */
package com.ixrenix.dash.model.event

data class RewardPointPopEvent(var point: Int = 0)
