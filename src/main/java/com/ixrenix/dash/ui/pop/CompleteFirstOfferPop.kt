/*
 * Celebrates a completed offer by showing the offer name and coin amount over a dimmed backdrop,
 * with an image spinning behind them. The button label depends on MMKVUtils.isInReview. Pressing
 * it stops the spin, closes the popup, opens WithdrawActivitT and posts a sticky
 * ShowExchangeFingerEvent. The rotation is created in onViewCreated, and both the button and the
 * dismiss listener cancel it and drop the reference.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.ShowExchangeFingerEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus

class CompleteFirstOfferPop(
    context: Context,
    val coins: String,
    val offerId: Int,
    val offerName: String
) : BasePopupWindow(context) {

    var rotateAnimation:Animation? = null
    init {
        // Alpha 0xCC is 204 of 255, so the backdrop is black at about 80% opacity.
        setBackgroundColor(Color.parseColor("#CC000000"))
        setContentView(createPopupById(R.layout.pop_complete_first_offer))
        setOutSideDismiss(true)
        isOutSideTouchable = false
        setPopupGravity(Gravity.CENTER)
        // Any dismissal, including a tap outside, stops the endless rotation so it does not keep
        // running after the popup closes.
        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                rotateAnimation?.cancel()
                rotateAnimation = null
            }
        }
    }

    override fun onViewCreated(contentView: View) {
        val tvTips = findViewById<TextView>(R.id.tvTips)
        tvTips.text = context.getString(R.string.str_1, offerName)
        val tvPoints = contentView.findViewById<TextView>(R.id.tvPoints)
        tvPoints.text = coins

        val btnOK = contentView.findViewById<TextView>(R.id.btnOK)
        btnOK.text = context.getString(
            if(MMKVUtils.isInReview){R.string.open}else{R.string.withdraw}
        )
        btnOK.setOnClickListener {
            rotateAnimation?.cancel()
            rotateAnimation = null
            dismiss(true)

            context.startActivity(Intent(context, WithdrawActivitT::class.java))
            // Posted sticky, so a subscriber that registers later, such as one in the activity
            // just started, still receives the last event.
            EventBus.getDefault().postSticky(ShowExchangeFingerEvent())
        }

        // Pivots at half the view's width and height, so the image spins about its center: one
        // full turn every 4 seconds at a constant speed, repeating until cancelled.
        this.rotateAnimation = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            this.repeatCount = Animation.INFINITE
            this.duration = 4000L
            this.interpolator = LinearInterpolator()
        }
        findViewById<ImageView>(R.id.ivRoateBg).startAnimation(rotateAnimation)
    }
}
