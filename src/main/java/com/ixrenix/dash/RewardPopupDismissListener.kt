/*
 * On popup dismissal, VIDEO_DETAIL calls showVideoCountDown only while pagVideo is visible,
 * VIDEO_TITLE calls hideFloatAd, and any other type does nothing.
 */
package com.ixrenix.dash

import android.view.View
import razerdp.basepopup.BasePopupWindow

class RewardPopupDismissListener(
    private val type: String,
    private val activity: MainActivity,
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        if (type == "VIDEO_DETAIL") {
            if (activity.binding.pagVideo.visibility == View.VISIBLE) {
                activity.showVideoCountDown()
            }
        } else if (type == "VIDEO_TITLE") {
            activity.hideFloatAd()
        }
    }
}
