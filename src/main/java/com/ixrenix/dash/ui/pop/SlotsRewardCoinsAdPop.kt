/*
 * Shows a centred reward popup over a dark translucent background. It displays "+coins" and spins
 * a background image while it is open. onViewCreated starts the rotation and keeps it in the
 * animation field. The dismiss listener registered in init cancels it, so the spin stops whichever
 * button closes the popup. The display and clicks are tracked under the slot-result event. Only
 * the get button runs the caller's onclick, before dismissing.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class SlotsRewardCoinsAdPop(context: Context, private val coins: String, val onclick: () -> Unit) : BasePopupWindow(context) {
    /**
     * Non-null only from onViewCreated until the popup is dismissed.
     */
    private var animation: Animation? = null

    init {
        // ARGB colour: alpha 0xcc, about 80% opaque, over near-black.
        setBackgroundColor(Color.parseColor("#cc070707"))
        setContentView(createPopupById(R.layout.pop_slots_ad_reward_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Cancelling here stops the infinite rotation. Clearing the reference lets a later
        // onViewCreated start a fresh one.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                animation?.cancel()
                animation = null
            }
        })
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_RESULT_POPUP, TrackField.SHOW to "slot_result_popup")
        val ivBg = contentView.findViewById<ImageView>(R.id.ivBg)

        //动画
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // One full turn about the image's centre every 3000 ms at constant speed, repeating
            // until cancelled.
            repeatCount = Animation.INFINITE
            duration = 3000L
            interpolator = LinearInterpolator()
        }
        ivBg.startAnimation(animation)

        //关闭
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener(this::onCloseClick)

        // The coins string is shown exactly as given, so "50" becomes "+50". Unlike in the
        // exchange popup, it is never parsed.
        contentView.findViewById<TextView>(R.id.tvCoinsCount).text = "+$coins"

        contentView.findViewById<View>(R.id.btnGet).setOnClickListener(this::onGetClick)
    }

    private fun onCloseClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_RESULT_POPUP, TrackField.ACTION to "click_close")
        dismiss()
    }

    private fun onGetClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.SLOT_RESULT_POPUP, TrackField.ACTION to "click_get")
        // onclick runs before dismiss, so the callback fires while the popup is still open.
        onclick.invoke()
        dismiss()
    }
}
