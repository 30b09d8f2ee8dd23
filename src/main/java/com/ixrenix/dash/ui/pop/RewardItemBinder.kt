package com.ixrenix.dash.ui.pop

import com.ixrenix.dash.R
import app.binding2.ItemWithdrawRewardBinding
import com.drake.brv.BindingAdapter

object RewardItemBinder {
    /**
     * The binding is created once per view holder and cached on it, so rebinding reuses it.
     */
    fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.s() as String
        val binding =
            holder.w() as ItemWithdrawRewardBinding? ?: ItemWithdrawRewardBinding.bind(holder.itemView).also {
                holder.B(it)
            }
        // Row numbers start at 1, so layoutPosition 0 shows as withdrawal 1.
        binding.tv1.text =
            holder.r().getString(R.string.complete_1_withdrawal, (holder.layoutPosition+1).toString())
        binding.tvPoints.text = holder.r().getString(R.string.add, item.toString())
    }
}
