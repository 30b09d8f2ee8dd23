/*
 * Shows a centered popup with a withdrawal amount and logs analytics events when it is shown,
 * closed, or its go button is tapped. A tap on go shows a loading dialog, then requests
 * "get/max/priority" with tag 0. When the result arrives, the popup is dismissed, and the offer
 * detail screen opens only if the returned task id is above zero. The loading dialog is closed in
 * a finally block, so it goes away whether the request succeeds or fails.
 */
package com.ixrenix.dash.ui.pop

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixrenix.dash.R
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import razerdp.basepopup.BasePopupWindow
import app.util.EventUtils

class WithdrawSucPop(context: Context, val amount: String? = "") : BasePopupWindow(context) {
    /**
     * Replaced with a new instance on each go tap, so only the most recent dialog is dismissed
     * later.
     */
    var loadingDialog: LoadingDialog? = null

    init {
        setContentView(createPopupById(R.layout.pop_withdraw_success))
        setAlignBackground(true)
        // Taps outside the popup do nothing, so only the close button or the go flow can dismiss
        // it.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAW_SUCC_POPUP, TrackField.SHOW to "withdraw_succ_popup")
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
        // A null amount leaves the field empty.
        contentView.findViewById<TextView>(R.id.tvAmount).setText(amount)
        contentView.findViewById<View>(R.id.btnGo).setOnClickListener {
            onGetClick(contentView, it)
        }
    }

    private fun onCloseClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAW_SUCC_POPUP, TrackField.ACTION to "click_close")
        dismiss()
    }

    private fun onGetClick(contentView: View, it: View) {
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAW_SUCC_POPUP, TrackField.ACTION to "click_get")
        showLoadingDialog()
        contentView.scopeNetLife {
            val taskId: Int = Get<Int>("get/max/priority") {
                param("tag", 0)
            }.await()
            // The popup closes before the id is checked, so an id of zero or below closes it
            // without opening any screen.
            dismiss()
            if (taskId > 0) {
                val params = arrayOf<Pair<String, Any?>>(
                    "task_id" to taskId,
                    "sourcePage" to "home_page",
                    "sourceType" to "0"
                )
                val intent = Intent(context, OfferDetailActivity::class.java)
                // The array always holds three pairs, so this check always passes.
                if (params.isNotEmpty()) {
                    intent.putExtras(*params)
                }
                context.startActivity(intent)
            }
        }.finally {
            // Runs after both success and failure, so a failed request does not leave the loading
            // dialog on screen.
            dismissLoadingDialog()
        }
    }

    private fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context)
        loadingDialog?.showPopupWindow()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss(false)
    }

}
