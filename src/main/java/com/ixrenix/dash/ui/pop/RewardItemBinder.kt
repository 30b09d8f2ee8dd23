/*
 * Fills one reward row from its string model, creating the row's view binding once and reusing it
 * on later binds.
 */
package com.ixrenix.dash.ui.pop

import com.ixrenix.dash.R
import app.binding2.ItemWithdrawRewardBinding
import com.drake.brv.BindingAdapter

object RewardItemBinder {
    fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.model as String
        val binding =
            holder.binding as ItemWithdrawRewardBinding? ?: ItemWithdrawRewardBinding.bind(holder.itemView).also {
                holder.binding = it
            }
        binding.tv1.text =
            holder.context.getString(R.string.complete_1_withdrawal, (holder.layoutPosition+1).toString())
        binding.tvPoints.text = holder.context.getString(R.string.add, item.toString())
    }
}
