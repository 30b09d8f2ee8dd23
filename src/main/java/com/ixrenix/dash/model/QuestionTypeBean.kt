/*
 * Groups questions under a type id, and each instance starts with its own new, empty mutable list.
 */
package com.ixrenix.dash.model

data class QuestionTypeBean(
    var typeId: String = "",
    var type: String = "",
    var questionList: MutableList<QuestionBean> = mutableListOf(),
    var isSelect: Boolean = false
)
