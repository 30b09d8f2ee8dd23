/*
 * Mutable order record; rejectReason is nullable without a default, so every constructor call must
 * supply it.
 */
package com.ixrenix.dash.model

data class OrderBean(
    var payMethod: String = "",
    var point: Int = 0,
    var status: Int = 0,
    var rejectReason: String?,
    var createTime: Long = 0
)
