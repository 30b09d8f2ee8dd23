/*
 * Runs after a picture upload succeeds: it re-enables the submit control, shows a toast, posts an
 * offer-detail refresh event and then finishes the upload activity.
 */
package com.ixrenix.dash.ui.offer.activity

import com.ixrenix.dash.model.event.RefreshOfferDetailEvent
import com.luck.picture.lib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class UploadSuccessCallback(
    private val activity: UploadPicActivity,
) : (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        activity.binding.submitText.isEnabled = true
        ToastUtils.showToast(activity, "upload success")
        EventBus.getDefault().post(RefreshOfferDetailEvent())
        activity.finish()
    }
}
