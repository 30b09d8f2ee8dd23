/*
 * Immutable pairing of a type string with a message string, neither having defaults.
 */
package com.ixrenix.dash.model

data class NotificationBean(val type: String, val msg: String)
