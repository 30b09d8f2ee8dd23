/*
 * Shows a centred popup with an introduction image in a zoomable SubsamplingScaleImageView. Only
 * the first entry of imgList is downloaded, through Glide, into an ImageTarget, which then sets
 * the final scale mode from the image's size. title is stored but not read here. The close button
 * dismisses the popup.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrenix.dash.R
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.bumptech.glide.Glide
import razerdp.basepopup.BasePopupWindow

class UploadIntroducePop(context: Context, val title: String, private val imgList: MutableList<String>) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_upload_introduce))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.btnClose).setOnClickListener(this::onCloseClick)
        // imgList must hold at least one entry; an empty list throws IndexOutOfBoundsException
        // here.
        loadImage(context, imgList[0], findViewById(R.id.ivIntroducePic))
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Enables quick-scale and zoom and caps zoom at 15x before the download starts. ImageTarget
     * later sets the minimum scale type again for each image.
     */
    fun loadImage(context: Context, res: String, imageView: SubsamplingScaleImageView) {
        imageView.setQuickScaleEnabled(true)
        imageView.setMaxScale(15.0f)
        imageView.setZoomEnabled(true)
        imageView.setMinimumScaleType(3)

        // Downloads the image as a file and picks the scale mode from its size
        Glide.with(context).download(res).into(ImageTarget(context, imageView))
    }
}
