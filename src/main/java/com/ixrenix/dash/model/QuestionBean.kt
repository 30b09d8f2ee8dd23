/*
 * Holds one question with its type id and a selection flag that starts false.
 */
package com.ixrenix.dash.model

data class QuestionBean(
    var typeId: String = "",
    var question: String = "",
    var questionId: String = "",
    var isSelect: Boolean = false
)
