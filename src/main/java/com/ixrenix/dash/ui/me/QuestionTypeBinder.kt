/*
 * Binds one question-type cell. It shows the type name and marks the label, background and check
 * icon selected to match isSelect. It also fills the nested question list from questionList, and
 * that list is shown only for a selected type, so choosing a type expands its questions in place.
 */
package com.ixrenix.dash.ui.me

import android.view.View
import androidx.core.view.isVisible
import com.ixrenix.dash.model.QuestionTypeBean
import com.drake.brv.BindingAdapter
import app.binding2.ItemQuestionBinding
import kotlin.jvm.internal.Lambda
import com.drake.brv.utils.setup

class QuestionTypeBinder(
  private val activity: FeedbackActivity,
) : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {

  fun bindQuestionType(holder: BindingAdapter.BindingViewHolder) {
    val item = holder.model
    item as QuestionTypeBean
    val binding = holder.binding
    // reuse the cached binding, otherwise bind the item view through the generated static binder
    val newBinding = if (binding == null) {
      (ItemQuestionBinding::class.java.getMethod("bind", View::class.java)
        .invoke(null, holder.itemView) as ItemQuestionBinding).also {
        holder.binding = it
      }
    } else {
      binding as ItemQuestionBinding
    }
    newBinding.tvType.text = item.type
    newBinding.tvType.isSelected = item.isSelect
    newBinding.background.isSelected = item.isSelect
    newBinding.ivCheck.isSelected = item.isSelect
    newBinding.recyclerQuestion.apply {
      // Setup runs on every bind, so a recycled holder gets its nested adapter and models replaced
      // with the current item's questions.
      setup(QuestionListSetup(activity, newBinding)).models = item.questionList
    }
    newBinding.recyclerQuestion.isVisible = item.isSelect
  }

  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    bindQuestionType(holder)
  }
}
