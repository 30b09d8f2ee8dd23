/*
 * Holds a replaceable list of TaskBean entries, empty by default.
 */
package com.ixrenix.dash.model

data class TaskHeaderBean(var data: List<TaskBean> = listOf())
