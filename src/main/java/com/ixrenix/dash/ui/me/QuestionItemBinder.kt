/*
 * Binds a question row: it gets or creates the row's view binding, then copies the model's text
 * and selection flag onto its views.
 */
package com.ixrenix.dash.ui.me

import android.view.View
import com.ixrenix.dash.model.QuestionBean
import app.binding2.ItemQuestionSubBinding
import com.drake.brv.BindingAdapter

class QuestionItemBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {

    /**
     * 绑定 ViewHolder
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model must be a QuestionBean, or this cast throws ClassCastException.
        val bean = holder.model as QuestionBean

        // On first bind, this calls the generated static bind(View) by reflection and caches the
        // result on the holder, so later rebinds reuse it.
        val itemBinding = if (holder.binding == null) {
            (ItemQuestionSubBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemQuestionSubBinding).also { holder.binding = it }
        } else {
            (holder.binding as ItemQuestionSubBinding)
        }

        itemBinding.tvType.text = bean.question
        // One isSelect flag drives the text, container and check icon, so the row always shows one
        // consistent state.
        itemBinding.tvType.isSelected = bean.isSelect
        itemBinding.layoutContainer.isSelected = bean.isSelect
        itemBinding.ivCheck.isSelected = bean.isSelect
    }
}
