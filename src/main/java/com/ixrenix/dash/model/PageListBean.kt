/*
 * Pairs a typed item list with the PageBean describing that page.
 */
package com.ixrenix.dash.model

data class PageListBean<T>(
    var list: List<T> = emptyList(),
    val paginator: PageBean
)
