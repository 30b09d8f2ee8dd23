/*
 * Turns a list item click into a call to the activity's submitFromActivity; the clicked holder and
 * position are passed along but never used.
 */
package com.ixrenix.dash.ui.offer.activity

import com.drake.brv.BindingAdapter

class ActionClickAction(private val activity:UploadPicWithExampleActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onActionClick(p1,p2)
    }

    private fun onActionClick(
        holder: BindingAdapter.BindingViewHolder,
        i: Int
    ) {
        activity.submitFromActivity()
    }

}
