/*
 * Shows a centered popup, which outside taps do not close, with an amount and a hint about the
 * next amount. Creating its view sets a shared flag that WithdrawRewardPop reads to choose which
 * group link to open. It tracks the show, close and continue actions, and continue opens the first
 * group link before dismissing. A separate loading dialog can be shown and dismissed on request.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import app.util.GroupJumper
import app.util.RecommendHelper
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class WithdrawPendingPop(
    context: Context,
    val payType: String = "",
    val amount: String? = "",
    val nextAmount: String?
) : BasePopupWindow(context) {
    /**
     * Each show call replaces this dialog, so dismiss acts only on the latest one and does nothing
     * if none has been shown.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        setContentView(createPopupById(R.layout.pop_withdraw_pending))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss(false)
    }

    fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context)
        loadingDialog?.showPopupWindow()
    }

    override fun onViewCreated(contentView: View) {
        // This is set before any tracking or binding, so any reward popup created afterwards opens
        // the first group link.
        AppConfig.alreadyWithdraw = true
        EventUtils.trackEvent(
            AnalyticsEvent.WITHDRAW_GUIDE_POPUP,
            TrackField.SHOW to "withdraw_guide_popup",
            TrackField.AMOUNT to amount,
            TrackField.NEXT_AMOUNT to nextAmount,
            TrackField.PAY_TYPE to payType,
        )
        contentView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                EventUtils.trackEvent(
                    AnalyticsEvent.WITHDRAW_GUIDE_POPUP,
                    TrackField.ACTION to "click_close",

                    )
                dismiss()
            }
        contentView.findViewById<TextView>(R.id.tv_num).text = amount
        val ivNextDrawAmount = contentView.findViewById<TextView>(R.id.ivNextDrawAmount)
        // A null or empty next amount falls back to the generic hint, which has no placeholder.
        if (nextAmount.isNullOrEmpty()) {
            ivNextDrawAmount.text = context.getString(R.string.complete_task_and_earn_more_money)
        } else {
            ivNextDrawAmount.text =
                context.getString(R.string.complete_task_and_earn_more_money1, nextAmount)
        }
        findViewById<TextView>(R.id.btn_continue)
            .setOnClickListener {
                EventUtils.trackEvent(
                    AnalyticsEvent.WITHDRAW_GUIDE_POPUP,
                    TrackField.ACTION to "click_group",
                )
                // Continue always opens the first group link, whatever the withdraw flag holds.
                GroupJumper.openGroupLink(context, AppConfig.tg_group_first)
                dismiss()
            }
        // The recommendation view is given this popup and the source name withdraw_guide.
        RecommendHelper.showRecommendView(contentView, this, "withdraw_guide")
    }


}
