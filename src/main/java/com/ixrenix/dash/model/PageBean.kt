/*
 * Serializable paging state: total count, whether more pages follow, page size and index.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

@Serializable
data class PageBean(
    var total: Int = 0,
    var more: Boolean = false,
    var pageSize: Int = 0,
    var pageIndex: Int = 0
)
