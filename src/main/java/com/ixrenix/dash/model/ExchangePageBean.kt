/*
 * Pairs one page of exchange items with its PageBean paging data.
 */
package com.ixrenix.dash.model

data class ExchangePageBean(
    val list: List<ExchangeBean> = emptyList(),
    val paginator: PageBean
)
