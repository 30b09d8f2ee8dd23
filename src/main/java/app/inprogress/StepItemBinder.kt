/*
 * Binds a step bubble, showing its 1-based position and highlighting it when stepStatus is 1.
 */
package app.inprogress

import app.binding2.ItemInProgressStepBinding
import com.ixrenix.dash.R
import com.ixrenix.dash.model.StepBean
import com.drake.brv.BindingAdapter

object StepItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemInProgressStepBinding>()
        // layoutPosition is 0-based, so the first row reads 1.
        binding.tvStep.text = "${(holder.layoutPosition + 1)}"
        binding.tvStep.setBackgroundResource(
            if (holder.getModel<StepBean>().stepStatus == 1) R.drawable.shape_in_progress_step_sel else R.drawable.shape_in_progress_step_nor
        )
    }
}
