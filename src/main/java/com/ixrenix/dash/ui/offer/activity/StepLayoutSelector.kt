package com.ixrenix.dash.ui.offer.activity

import com.ixrenix.dash.R
import com.ixrenix.dash.model.StepBean

/**
 * Maps each step to its row layout; position is passed in but never affects the choice.
 */
object StepLayoutSelector : (StepBean, Int) -> Int {
    override fun invoke(
        step: StepBean,
        position: Int,
    ): Int {
        return getLayoutForStep(step, position)
    }

    fun getLayoutForStep(
        step: StepBean,
        position: Int,
    ): Int {
        // Template type 1 uses the rich text layout, every other type the step layout
        return when (step.stepTemplateType) {
            // Type 0 and any unknown type fall back to the step layout, so new template types
            // never crash the list.
            0 -> R.layout.item_offer_detail_step
            1 -> R.layout.item_offer_detail_rich_text
            else -> R.layout.item_offer_detail_step
        }
    }
}
