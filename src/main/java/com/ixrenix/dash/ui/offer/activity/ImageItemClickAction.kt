/*
 * Handles a click on a row's example image. It first logs an upload-page action tagged with the
 * activity's offer task id. Then, when the row's ImageBean has no prcUrl, it logs a Firebase event
 * carrying gaid, offerTaskId and stepId. Otherwise it opens prcUrl in the OpenImage viewer with
 * exampleImage as the clicked view.
 */
package com.ixrenix.dash.ui.offer.activity

import android.text.TextUtils
import android.widget.ImageView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MMKVUtils
import app.binding2.UploadImageItemBinding as ItemUploadImageBinding
import com.ixrenix.dash.model.ImageBean
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.flyjingfish.openimagelib.enums.MediaType

class ImageItemClickAction(private val activity:UploadPicWithExampleActivity)  : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onExampleClick(p1,p2)
    }

    private fun onExampleClick(
        holder: BindingAdapter.BindingViewHolder,
        i: Int
    ) {
        // Reuses the holder's cached binding, or binds the item view once and stores it on the
        // holder so later clicks skip the bind.
        val binding =
            holder.binding as ItemUploadImageBinding? ?: ItemUploadImageBinding.bind(
                holder.itemView
            ).also {
                holder.binding = it
            }
        val model = holder.model as ImageBean
        EventUtils.trackEvent(
            AnalyticsEvent.UPLOAD_PAGE_ACTION,
            TrackField.ID to activity.getActivityOfferTaskId(),TrackField.ACTION to "click_example"
        )
        // isEmpty is true for null as well as "", so either case logs the Firebase event instead
        // of opening the viewer.
        if(TextUtils.isEmpty(model.prcUrl)){
            Firebase.analytics.logEvent("upload_offer_image"){
                activity.apply {
                    param("gaid",MMKVUtils.gaid)
                    // Firebase params here take strings, so the numeric ids are turned into text
                    // with toString.
                    param("offerTaskId",getActivityOfferTaskId().toString())
                    param("stepId",getActivityStepId().toString())
                }
            }
        }else{
            com.flyjingfish.openimagelib.OpenImage.with(activity).setClickImageView(binding.exampleImage).setSrcImageViewScaleType(
                ImageView.ScaleType.CENTER_CROP,
                true
            ).setImageUrl(model.prcUrl, MediaType.IMAGE).show()
        }

    }
}
