/*
 * Immutable pairing of an integer type value with a string data value, compared field by field.
 */
package com.ixrenix.dash.model.event

data class OpenDynamicLinksType(val type: Int, val data: String)
