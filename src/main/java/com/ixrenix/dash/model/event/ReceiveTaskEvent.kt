/*
 * Data class pairing an integer id with a click id string, both mutable.
 */
package com.ixrenix.dash.model.event

data class ReceiveTaskEvent(var id: Int, var clickId: String)
