/*
 * Mutable single-message holder; the message argument is optional, and equality follows its
 * current value.
 */
package com.ixrenix.dash.model.event

data class BlackListEvent(var msg: String = "")
