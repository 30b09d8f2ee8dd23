/*
 * Centered prompt to join the group. Each of its two buttons logs an analytics event and then
 * dismisses.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrenix.dash.R
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import razerdp.basepopup.BasePopupWindow
import app.util.EventUtils

class JoinUsPop(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_join_us_group))
        setOutSideTouchable(false)
        setAlignBackground(false)
        setPopupGravity(Gravity.CENTER)

    }

    override fun onViewCreated(root: View) {

        root.findViewById<View>(R.id.ivClose)
            .setOnClickListener {

                // Both buttons log OFFER_NOT_COMPLETE and differ only in the ACTION value, so
                // reports can tell close from go by that field alone.
                EventUtils.trackEvent(
                    AnalyticsEvent.OFFER_NOT_COMPLETE,
                    TrackField.ACTION to "click_close",
                )


                dismiss()
            }

        root.findViewById<View>(R.id.btnGo)
            .setOnClickListener {

                EventUtils.trackEvent(
                    AnalyticsEvent.OFFER_NOT_COMPLETE,
                    TrackField.ACTION to "click_go",
                )

                // The go button only tracks and closes. It opens nothing itself.
                dismiss()
            }
    }


}
