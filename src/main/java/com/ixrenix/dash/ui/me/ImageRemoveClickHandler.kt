/*
 * Deletes a picked image from the feedback grid, then makes sure an add slot is still in the list.
 */
package com.ixrenix.dash.ui.me

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

class ImageRemoveClickHandler(
  private val activity: FeedbackActivity,
  private val adapter: BindingAdapter,
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

  fun onImageRemoveClick(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    activity.imagesOf.removeAt(onClick.layoutPosition)
    // check contain add image
    var isContain = false
    activity.imagesOf.forEach { it ->
      if (it.imageData == null) {
        isContain = true
      }
    }
    if (!isContain) {
      // Example: a full grid of three images has no add slot. Removing one leaves two images, so
      // addImageOf is appended and the picker can be reached again.
      activity.imagesOf.add(activity.addImageOf)
    }
    adapter.notifyDataSetChanged()
  }

  override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    onImageRemoveClick(onClick, i)
  }
}
