/*
 * Handles a tap on a row's upload slot. While the activity's step status is 3 nothing happens. A
 * row that already holds a picked image shows it in the OpenImage viewer. An empty row opens a
 * gallery picker for one image, and ImagePickResultCallback writes the result back into the row's
 * bean and refreshes it.
 */
package com.ixrenix.dash.ui.offer.activity

import android.widget.ImageView
import engine.PictureImageEngine
import app.util.ImageCompressEngine
import app.binding2.UploadImageItemBinding as ItemUploadImageBinding
import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.flyjingfish.openimagelib.enums.MediaType

class ImagePickClickAction(private val activity:UploadPicWithExampleActivity,private val adapter: BindingAdapter ) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onPickImageClick(p1,p2)
    }

    private fun onPickImageClick(
        holder: BindingAdapter.BindingViewHolder,
        i: Int
    ) {
        if(activity.getActivityStepStatus()==3){
            // Clicks are ignored while the step status is 3
            return
        }
        val bean = holder.model as ImageBean
        // The binding is fetched from the holder or bound once and cached there, the same way the
        // example-image click does it.
        val binding =
            holder.binding as ItemUploadImageBinding? ?: ItemUploadImageBinding.bind(
                holder.itemView
            ).also {
                holder.binding = it
            }
        if (bean.imageData != null) {
            val localMedia = bean.imageData!!
            // The viewer loads the stored LocalMedia's availablePath and uses uploadImageText as
            // the clicked view.
            com.flyjingfish.openimagelib.OpenImage.with(activity).setClickImageView(binding.uploadImageText).setSrcImageViewScaleType(
                ImageView.ScaleType.CENTER_CROP,
                true
            ).setImageUrl(localMedia.availablePath, MediaType.IMAGE).show()
        } else {
            // The picker allows only images and at most one of them, caps size with
            // setSelectMaxFileSize(5000), and compresses through ImageCompressEngine. The callback
            // gets this bean, adapter and holder so it can update the tapped row.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectMaxFileSize(5000)
                .setCompressEngine(ImageCompressEngine())
                .setImageEngine(PictureImageEngine.create())
                .forResult(ImagePickResultCallback(bean,adapter,holder))
        }
    }

}
