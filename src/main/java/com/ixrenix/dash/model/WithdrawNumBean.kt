/*
 * Holds an integer and a mutable selection flag; because this is a data class, toggling the flag
 * changes its equality and hash.
 */
package com.ixrenix.dash.model

data class WithdrawNumBean(
    var num: Int,
    var select: Boolean
)
