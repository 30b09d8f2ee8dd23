/*
 * Handles a tap on a question row by making that question the only selected one in each currently
 * selected type, then redrawing the question list.
 */
package com.ixrenix.dash.ui.me

import com.ixrenix.dash.model.QuestionBean
import app.binding2.ItemQuestionBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter

class QuestionItemClickHandler(
    private val activity: FeedbackActivity,
    private val itemBinding: ItemQuestionBinding
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    /**
     * 处理点击事件
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bean = holder.model as QuestionBean

        // Types whose isSelect is false are skipped, so their question selections stay unchanged.
        activity.questionData.forEach { typesBean ->
            if (typesBean.isSelect) {
                typesBean.questionList.forEach { item ->
                    item.isSelect = item.questionId == bean.questionId
                }
            }
        }
        // Does a full refresh because the selection may have changed on any row, not just the
        // tapped one.
        itemBinding.recyclerQuestion.bindingAdapter.notifyDataSetChanged()
    }
}
