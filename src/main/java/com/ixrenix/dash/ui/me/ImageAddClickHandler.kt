/*
 * Opens the image picker when an empty slot in the feedback image grid is tapped, capped at the
 * slots still free. The picked media go to ImageSelectCallback, which edits activity.imagesOf and
 * refreshes this same adapter.
 */
package com.ixrenix.dash.ui.me

import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.util.ImageCompressEngine
import engine.PictureImageEngine
import kotlin.jvm.internal.Lambda

class ImageAddClickHandler(
  private val activity: FeedbackActivity,
  private val adapter: BindingAdapter,
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

  fun onImageAddClick(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    val item = onClick.model as ImageBean
    // Items that already hold an image do nothing. Only an empty slot opens the picker.
    if (item.imageData != null) {
      return
    }
    var number = 0
    activity.imagesOf.forEach {
      if (it.imageData != null) {
        number++
      }
    }
    PictureSelector.create(activity)
      .openGallery(SelectMimeType.ofImage())
      .setMaxSelectNum(activity.maxImageCountOf - number)
      .setSelectMaxFileSize(5000)
      .setCompressEngine(ImageCompressEngine())
      .setImageEngine(PictureImageEngine.create())
      .forResult(ImageSelectCallback(activity, adapter))
  }

  override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
    onImageAddClick(onClick, i)
  }
}
