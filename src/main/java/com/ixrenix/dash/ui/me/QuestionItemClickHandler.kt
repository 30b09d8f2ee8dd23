package com.ixrenix.dash.ui.me

import com.ixrenix.dash.model.QuestionBean
import app.binding2.ItemQuestionBinding
import g7.f_2
import n7.c_2

class QuestionItemClickHandler(
    private val activity: FeedbackActivity,
    private val itemBinding: ItemQuestionBinding
) : Function2<f_2.a_2, Int, Unit> {

    /**
     * 处理点击事件
     */
    override fun invoke(holder: f_2.a_2, position: Int) {
        val bean = holder.s() as QuestionBean

        // Only the currently selected type is touched. Within it, the clicked question becomes the
        // only selected one.
        activity.questionData.forEach { typesBean ->
            if (typesBean.isSelect) {
                typesBean.questionList.forEach { item ->
                    item.isSelect = item.questionId == bean.questionId
                }
            }
        }
        // Full refresh, because the previously selected row also changed.
        c_2.h(itemBinding.recyclerQuestion).notifyDataSetChanged()
    }
}
