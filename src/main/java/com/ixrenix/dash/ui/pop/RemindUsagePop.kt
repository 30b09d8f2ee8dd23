/*
 * Asks the user to grant an app permission and reports the answer through onClick. It logs a show
 * event when the view is created and an event for each button.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * app权限弹窗
 * */
class RemindUsagePop(context: Context, val onClick: (Boolean) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_remind_usage))
        setBackPressEnable(false)
        setOutSideDismiss(false)
        // Neither back press nor an outside tap closes it, so it stays up until a button or the
        // caller dismisses it.
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(
            AnalyticsEvent.APP_AUTHORIZATION,
            TrackField.SHOW to "app_authorization"
        )

        findViewById<View>(R.id.btnAllow)
            .setOnClickListener {
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.APP_AUTHORIZATION,
                    TrackField.ACTION to "click_allow"
                )
                // Allow does not dismiss, so the caller owns closing the dialog after the request.
                onClick(true)
            }

        findViewById<View>(R.id.btnClose)
            .setOnClickListener {
                EventUtils.instance.trackEvent(AnalyticsEvent.APP_AUTHORIZATION_RESULT, TrackField.RESULT to "failed")
                EventUtils.instance.trackEvent(AnalyticsEvent.APP_AUTHORIZATION, TrackField.ACTION to "click_no_thanks")
                // The false answer reaches the caller before the dialog is dismissed.
                onClick(false)
                dismiss()
            }
    }
}
