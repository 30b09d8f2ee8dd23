/*
 * Mutable value holder for mobile and code strings; either argument may be omitted when
 * constructing it.
 */
package com.ixrenix.dash.model.event

data class BindPhoneEvent(var mobile: String = "", var code: String = "")
