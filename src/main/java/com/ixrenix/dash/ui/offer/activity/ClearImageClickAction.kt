/*
 * Empties a row's picked image: the row's ImageBean loses its imageData and the adapter redraws
 * that row.
 */
package com.ixrenix.dash.ui.offer.activity

import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter

class ClearImageClickAction(private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        clearImage(p1,p2)
    }

    private fun clearImage(
        holder: BindingAdapter.BindingViewHolder,
        i: Int
    ) {
        val bean = holder.model as ImageBean
        bean.imageData = null
        // layoutPosition is the row's current place on screen, so the rebind from the now-null
        // imageData hits the right row.
        adapter.notifyItemChanged(holder.layoutPosition)
    }

}
