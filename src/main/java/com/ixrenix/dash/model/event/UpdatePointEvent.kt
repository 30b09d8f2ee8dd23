/*
 * Wraps an optional PointBean, so an instance built with no argument carries null.
 */
package com.ixrenix.dash.model.event

import com.ixrenix.dash.model.PointBean

data class UpdatePointEvent(val point: PointBean? = null)
