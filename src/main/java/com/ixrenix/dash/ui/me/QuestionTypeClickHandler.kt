/*
 * Handles a tap on a question-type cell by casting its model to QuestionTypeBean and passing it to
 * the activity's getQuestionSubData.
 */
package com.ixrenix.dash.ui.me

import com.ixrenix.dash.model.QuestionTypeBean
import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

class QuestionTypeClickHandler(
  private val activity: FeedbackActivity,
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

  fun onQuestionTypeClick(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    // Precondition: the clicked row's model must be a QuestionTypeBean, or this cast throws
    // ClassCastException.
    val item = onClick.model as QuestionTypeBean
    activity.getQuestionSubData(item)
  }

  override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    onQuestionTypeClick(onClick, i)
  }
}
