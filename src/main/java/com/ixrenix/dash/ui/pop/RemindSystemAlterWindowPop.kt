/*
 * Asks the user to allow the floating-window permission and reports the choice through onClick.
 * Showing the dialog increments a shared counter in AppConfig and logs a show event.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * 提醒开启浮窗权限
 * */
class RemindSystemAlterWindowPop(
    context: Context,
    val onClick: (Boolean) -> Unit
) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_remind_system_alter))
        setBackPressEnable(false)
        // Back press and outside taps are both off, so only the buttons or the caller can close
        // it.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        AppConfig.alreadyShowFloatingWindowCount++
        EventUtils.instance.trackEvent(AnalyticsEvent.FLOAT_AUTHORIZATION, TrackField.SHOW to "float_authorization")


        findViewById<View>(R.id.btnAllow)
            .setOnClickListener {
                EventUtils.instance.trackEvent(AnalyticsEvent.FLOAT_AUTHORIZATION, TrackField.ACTION to "click_allow")
                // Allow leaves the dialog open, and the caller decides when to dismiss it.
                onClick(true)
            }

        findViewById<View>(R.id.btnClose)
            .setOnClickListener {
                // Declining is logged as a failed authorization result before the button tap
                // itself is logged.
                EventUtils.instance.trackEvent(AnalyticsEvent.FLOAT_AUTHORIZATION_RESULT, TrackField.RESULT to "failed")
                EventUtils.instance.trackEvent(AnalyticsEvent.FLOAT_AUTHORIZATION, TrackField.ACTION to "click_no_thanks")
                onClick(false)
                dismiss(false)
            }
    }
}
