/*
 * Adds the picker's chosen media to the feedback image list. A null or empty result, or a cancel,
 * changes nothing.
 */
package com.ixrenix.dash.ui.me

import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ImageSelectCallback(
  private val activity: FeedbackActivity,
  private val adapter: BindingAdapter,
) : OnResultCallbackListener<LocalMedia> {

  override fun onResult(result: ArrayList<LocalMedia>?) {
    result?.takeIf { it.size > 0 }?.let {
      activity.imagesOf.remove(activity.addImageOf)
      it.forEach { item ->
        activity.imagesOf.add(ImageBean("", "", "", item))
      }
      // Example: with max 3, one existing image plus two new ones gives size 3, so the add slot is
      // not put back.
      if (activity.imagesOf.size < activity.maxImageCountOf) {
        activity.imagesOf.add(activity.addImageOf)
      }
      adapter.notifyDataSetChanged()
    }
  }

  override fun onCancel() {
  }
}
