/*
 * Pairs a TaskBean list, empty by default, with a PageBean paginator that has no default.
 */
package com.ixrenix.dash.model

data class TaskPageBean(
    var list: List<TaskBean> = emptyList(),
    val paginator: PageBean,
)
