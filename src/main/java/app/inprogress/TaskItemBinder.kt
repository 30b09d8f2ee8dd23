/*
 * Fills one in-progress task row from its TaskBean: the icon through Glide, the texts, the points
 * label and the tag, then a horizontal list of the task's steps set up with StepListSetup.
 */
package app.inprogress

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProgressItemBinding
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ixrenix.dash.R
import com.ixrenix.dash.model.TaskBean

/**
 * 进行中任务列表的条目：任务信息和步骤进度
 */
class TaskItemBinder(private val fragment: InProgressFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val bean = holder.getModel<TaskBean>()
        val binding = holder.getBinding<ProgressItemBinding>()
        if (!TextUtils.isEmpty(bean.icon)) {
            Glide.with(fragment).load(bean.icon).into(binding.rankRankingIcon)
        } else {
            // Rows are recycled, so an empty icon clears any pending Glide load and the old image;
            // without this the previous task's icon would stay.
            Glide.with(fragment).clear(binding.rankRankingIcon)
            binding.rankRankingIcon.setImageDrawable(null)
        }
        binding.rankRankingTitle.text = bean.name
        binding.rankRankingContent.text = bean.outline
        binding.tvClickNum.text = bean.clickNum
        // The points go into R.string.add as a string format argument.
        binding.rankRankingBtn.text = fragment.getString(R.string.add, bean.points.toString())
        // The tag is hidden when it is null or empty.
        binding.taskTag.isVisible = !bean.taskTag.isNullOrEmpty()
        binding.taskTag.text = bean.taskTag
        // 每一步的完成状态
        binding.recyclerStep.linear(RecyclerView.HORIZONTAL).setup(StepListSetup)
        binding.recyclerStep.models = bean.taskStepList
    }
}
