/*
 * Serializable page holder whose mutable item list and paginator both default to empty values.
 */
package com.ixrenix.dash.model

import kotlinx.serialization.Serializable

@Serializable
class PageResult<T>(
    var list: MutableList<T> = mutableListOf(),
    var paginator: PageBean = PageBean()
)
