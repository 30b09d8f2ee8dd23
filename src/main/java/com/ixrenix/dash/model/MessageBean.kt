/*
 * Message record whose read flag is its only mutable field; no property has a default.
 */
package com.ixrenix.dash.model

data class MessageBean(
    var readStatus: Boolean,
    val messageBody: String,
    val messageTitle: String,
    val messageType: String,
    val id: Int,
    val taskId: Int
)
