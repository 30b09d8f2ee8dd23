/*
 * Shows a centred reward popup with a dark translucent background and a background image that
 * keeps rotating, tracked under the normal-reward event. init sets the background, layout and a
 * dismiss listener. onViewCreated fills in the amount, starts the rotation, reports the display
 * and wires both buttons. Either button dismisses the popup, and the listener then stops the
 * rotation. Tapping outside does not close it.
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
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * Reward popup whose amount comes from AppConfig.tiger_watch_video_game_coin rather than a constructor
 * argument; the Get button only dismisses it.
 */
class SlotsRewardCoinsPop(context: Context) : BasePopupWindow(context) {

    /**
     * Holds the running rotation so the dismiss listener can cancel it; null before the view is
     * created and after dismissal.
     */
    private var animation: Animation? = null

    init {
        setBackgroundColor(Color.parseColor("#cc070707"))
        setContentView(createPopupById(R.layout.pop_slots_reward_coins))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Without this cancel the infinite animation would keep running on the image after the
        // popup closes.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                animation?.cancel()
                animation = null
            }
        })
    }

    override fun onViewCreated(contentView: View) {
        val ivBg = contentView.findViewById<ImageView>(R.id.ivBg)
        // The amount is read at view creation, so a configured value of 200 displays "+200".
        contentView.findViewById<TextView>(R.id.tvCoinsCount).text = "+${AppConfig.tiger_watch_video_game_coin}"

        //动画
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // A full 360-degree turn every 3000 ms, linear and repeating until cancelled.
            repeatCount = Animation.INFINITE
            duration = 3000L
            interpolator = LinearInterpolator()
        }
        ivBg.startAnimation(animation)
        // Reports the display with type reward_video and page first_show_gift each time
        // onViewCreated runs.
        EventUtils.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP, TrackField.TYPE to "reward_video", TrackField.PAGE to "first_show_gift")
        contentView.findViewById<View>(R.id.ivClose).setOnClickListener(this::onCloseClick)
        contentView.findViewById<View>(R.id.btnGet).setOnClickListener(this::onGetClick)
    }

    private fun onCloseClick(view: View) {
        // Close and get log different actions but otherwise behave the same.
        EventUtils.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP, TrackField.ACTION to "click_close")
        dismiss()
    }

    private fun onGetClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.NORMAL_REWARD_POPUP, TrackField.ACTION to "click_get")
        dismiss()
    }
}
