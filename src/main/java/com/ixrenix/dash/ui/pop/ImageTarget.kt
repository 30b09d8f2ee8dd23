/*
 * Takes an image file downloaded by Glide and sets up a SubsamplingScaleImageView for it. It picks
 * the scale setup by comparing the image's pixel height with the display height, and then its
 * height-to-width ratio. Images at least three times as tall as they are wide start at scale 0.5
 * at the top-left corner. Every other image loads with its default state and a double-tap zoom
 * style.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageTarget(private val context: Context, private val view: SubsamplingScaleImageView) : SimpleTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {

        // Each call decodes the full bitmap from the file only to read its pixel size.
        val imgWidth = BitmapFactory.decodeFile(resource.absolutePath).width
        val imgHeight = BitmapFactory.decodeFile(resource.absolutePath).height

        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)
        windowManager?.defaultDisplay?.width
        // Falls back to 0 when no WindowManager is available, so no image counts as shorter than
        // the screen and every image takes the else branch.
        val windowHeight = windowManager?.defaultDisplay?.height ?: 0

        // An image shorter than the screen is shown whole with the default view state.
        if (imgHeight < windowHeight) {
            // 加载原图
            view.setMinimumScaleType(3)
            view.setImage(ImageSource.uri(Uri.fromFile(resource)))
            view.setDoubleTapZoomStyle(3)
        } else {
            //加载居顶图
            if (imgHeight / imgWidth >= 3) {
                // This is integer division: 1200x3600 gives 3 and takes this branch, while
                // 1200x3500 gives 2 and takes the else branch.
                view.setMinimumScaleType(2)
                // The restored state is scale 0.5, centred on source point (0, 0), orientation 0,
                // so the view opens at the image's top-left instead of fitting it.
                view.setImage(
                    ImageSource.uri(Uri.fromFile(resource)),
                    ImageViewState(0.5f, PointF(0f, 0f), 0)
                )
            } else
            {
                // Same setup as the short-image branch.
                view.setMinimumScaleType(3)
                view.setImage(ImageSource.uri(Uri.fromFile(resource)))
                view.setDoubleTapZoomStyle(3)
            }

        }
    }

    override fun onLoadCleared(drawable: Drawable?) {
        super.onLoadCleared(drawable)
    }
}
