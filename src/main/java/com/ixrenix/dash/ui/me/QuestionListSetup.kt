/*
 * Configures the nested list of questions inside one question-type cell. Each QuestionBean uses
 * the item_question_sub layout and is bound by QuestionItemBinder. Taps on subBg go to
 * QuestionItemClickHandler, together with the activity and the parent cell's binding.
 */
package com.ixrenix.dash.ui.me

import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.dash.R
import com.ixrenix.dash.model.QuestionBean
import com.drake.brv.BindingAdapter
import app.binding2.ItemQuestionBinding
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda

class QuestionListSetup(
  private val activity: FeedbackActivity,
  private val binding: ItemQuestionBinding,
) : Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {

  fun setupQuestionList(aliasRg: BindingAdapter, recyclerView: RecyclerView) {
    // interface models go to one type pool, classes to the other
    if (Modifier.isInterface(QuestionBean::class.java.modifiers)) {
      aliasRg.interfacePool.put(QuestionBean::class, QuestionTypeLayoutOne(R.layout.item_question_sub))
    } else {
      aliasRg.typePool.put(QuestionBean::class, QuestionTypeLayoutTwo(R.layout.item_question_sub))
    }
    // Both pools map to the same layout, so the branch above only decides where the adapter looks
    // the type up.
    aliasRg.onBind(QuestionItemBinder())
    aliasRg.onClick(R.id.subBg, QuestionItemClickHandler(activity, binding))
  }

  override fun invoke(aliasRg: BindingAdapter, recyclerView: RecyclerView) {
    setupQuestionList(aliasRg, recyclerView)
  }
}
