/*
 * Binds one cell of the feedback image grid. A picked image is shown with rounded corners and a
 * delete icon; an empty slot shows neither. The view binding is created once per holder and cached
 * on it for later binds.
 */
package com.ixrenix.dash.ui.me

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.ixrenix.dash.R
import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import app.binding2.ItemFeedbackUploadImageBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageItemBinder(
  private val activity: FeedbackActivity,
) : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {

  fun bindImageItem(holder: BindingAdapter.BindingViewHolder) {
    val item = holder.model
    item as ImageBean
    val binding = holder.binding
    // reuse the cached binding, otherwise bind the item view through the generated static binder
    val newBinding = if (binding == null) {
      (ItemFeedbackUploadImageBinding::class.java.getMethod("bind", View::class.java)
        .invoke(null, holder.itemView) as ItemFeedbackUploadImageBinding).also {
        holder.binding = it
      }
    } else {
      binding as ItemFeedbackUploadImageBinding
    }
    item.imageData?.let {
      val path = it.availablePath
      if (!TextUtils.isEmpty(path)) {
        // The corner radius comes from the x8dp dimension, cut to whole pixels by toInt.
        Glide.with(newBinding.ivSelectImage).load(path)
          .apply(RequestOptions.bitmapTransform(RoundedCorners(activity.resources.getDimension(R.dimen.x8dp).toInt())))
          .into(newBinding.ivSelectImage)
      }
    } ?: run {
      // Holders are recycled, so clearing the drawable keeps an empty slot from still showing an
      // image from a previously bound item.
      newBinding.ivSelectImage.setImageDrawable(null)
    }
    newBinding.ivDelete.isVisible = item.imageData != null
  }

  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    bindImageItem(holder)
  }
}
