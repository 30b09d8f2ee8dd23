/*
 * Shows a centered reward popup over a dark backdrop, and it cannot be dismissed by tapping
 * outside it. Whether inviteUserId is null or empty selects the analytics type, the greeting text
 * and the coin amount shown. onViewCreated fills the views and starts an endless spin on the
 * background image, and the dismiss listener stops that spin. The button dismisses the popup,
 * opens the withdraw screen and posts a sticky event for whoever later listens for it.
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
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.ShowExchangeFingerEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import razerdp.basepopup.BasePopupWindow
import org.greenrobot.eventbus.EventBus

class NewUserCoinRewardPop(context: Context,val inviteUserId:String?) : BasePopupWindow(context) {
    /**
     * Created in onViewCreated and cleared on dismiss, so each showing gets its own animation
     * instance.
     */
    private var rotateAnimation:Animation?=null

    init {
        setBackgroundColor(Color.parseColor("#CC000000"))
        setContentView(createPopupById(R.layout.pop_new_user_or_invite))
        // Outside taps are ignored, which leaves the button as the only shown way to close the
        // popup.
        setOutSideDismiss(false)
        setAlignBackground(true)
        setPopupGravity(Gravity.CENTER)

        onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {

                // The animation repeats forever, so it has to be cancelled explicitly or the image
                // would keep spinning.
                rotateAnimation?.let {
                    it.cancel()
                }
                rotateAnimation=null
            }
        }


    }

    private fun onOpenClick(view: View?) {
        EventUtils.trackEvent(AnalyticsEvent.NEW_USER_REWARDED,
            TrackField.ACTION to "click_open")
        dismiss(false)
        context.startActivity(Intent(context, WithdrawActivitT::class.java))
        // notify subscribers that the exchange finger hint should be shown
        EventBus.getDefault().postSticky(ShowExchangeFingerEvent())

    }


    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(AnalyticsEvent.NEW_USER_REWARDED, TrackField.SHOW to "new_user_rewarded",
            TrackField.TYPE to if(inviteUserId.isNullOrEmpty()) "no_invite" else "invited")

        findViewById<TextView>(R.id.tvInviteFriend).apply {
            text= if(inviteUserId.isNullOrEmpty()){
                this@NewUserCoinRewardPop.context.getString(R.string.coindash_are_giving_you_a_cash_gift_pack)
            }else{
                this@NewUserCoinRewardPop.context.getString(R.string.your_friend_id_s_gives_you_a_cash_gift_pack, inviteUserId)
            }

        }
        contentView.findViewById<TextView>(R.id.btnOK).apply {
            // In review mode the button reads open instead of withdraw, although the click action
            // is the same in both cases.
            text=this@NewUserCoinRewardPop.context.getString(if (MMKVUtils.isInReview) R.string.open else R.string.withdraw)
            setOnClickListener {
                onOpenClick(it)
            }
        }
        // Both pivots are 0.5 relative to the view itself, so the image turns about its own
        // center, one full turn every 4000 ms at a constant linear speed.
        rotateAnimation=RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatCount=Animation.INFINITE
            duration = 4000
            interpolator = LinearInterpolator()
        }

        findViewById<ImageView>(R.id.ivRoateBg).apply {
            startAnimation(rotateAnimation)
        }
        // For example, an inviteUserId of "" takes AppConfig.newUserReward, while an id such as
        // "42" takes AppConfig.invitees.
        val coinRewAmount=if(inviteUserId.isNullOrEmpty()) AppConfig.newUserReward else AppConfig.invitees
        contentView.findViewById<TextView>(R.id.tvPoints).apply {
            // A reward of 100 is displayed as "+100".
            text="+$coinRewAmount"
        }
        contentView.findViewById<TextView>(R.id.tvEarnEveryDay).apply {

            text=this@NewUserCoinRewardPop.context.getString(R.string.you_get_coins_for_new_user)
            // The daily-earnings line is hidden entirely in review mode.
            if(MMKVUtils.isInReview){
                visibility=View.GONE
            }
        }


    }




}
