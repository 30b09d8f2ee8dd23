/*
 * Shows a centered popup about an unfinished offer, with a close button and a go button. Go shows
 * a loading dialog and requests the highest-priority task id. It then closes this popup and opens
 * the offer detail screen only when the id is positive. The loading dialog is closed in finally,
 * whether the request succeeds or fails.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import android.content.Intent
import razerdp.basepopup.BasePopupWindow

class NotCompleteOfferPop(context: Context, val data: ExchangeBean) : BasePopupWindow(context) {
    /**
     * Replaced on every go click; the reference is only used to close the latest dialog.
     */
    private  var loadingDialog: LoadingDialog? = null
    init {
        setContentView(createPopupById(R.layout.pop_not_complete_offer))
        isOutSideTouchable = false
        setAlignBackground(false)
        setPopupGravity(Gravity.CENTER)

    }
    private fun onCloseClick(view: View?) {
        EventUtils.trackEvent(AnalyticsEvent.OFFER_NOT_COMPLETE, TrackField.ACTION to "click_close")
        dismiss()

    }
    private fun onGoClick(contentView: View,view: View?) {
        EventUtils.trackEvent(AnalyticsEvent.OFFER_NOT_COMPLETE, TrackField.ACTION to "click_go")
        showLoadingDialog()
        // coroutine scope bound to the content view
        contentView.scopeNetLife{
           val result= Get<Int>("get/max/priority") {
               // request parameter "tag" = 1
               param("tag", 1)
           }.await()
            // If await throws, execution never reaches this line, so the popup stays open after a
            // failed request.
            dismiss()
            val taskId=result.toInt()
            // A result of 0 or below only closes the popup; for example, 0 opens nothing.
            if (taskId>0){
                val intent = Intent(context, OfferDetailActivity::class.java)
                // attach the task extras to the intent
                intent.putExtras("task_id" to taskId, "sourcePage" to "home_page", "sourceType" to "0")
                context.startActivity(intent)
            }
        }.finally{
            dismissLoadingDialog()
        }
    }

    override fun onViewCreated(contentView: View) {
        // The amount is sent as the symbol joined to the value, so "$" and 5 produce "$5".
        EventUtils.trackEvent(AnalyticsEvent.OFFER_NOT_COMPLETE, TrackField.SHOW to "offer_not_complete",
            TrackField.AMOUNT to data.currencySymbol+data.amount,
            TrackField.TYPE to data.type)
        contentView.findViewById<View>(R.id.ivClose).apply {
            setOnClickListener {
                onCloseClick(it)
            }
        }
        contentView.findViewById<View>(R.id.btnGo).apply {
            setOnClickListener {
                onGoClick(contentView,it)
            }
        }
    }

    private fun showLoadingDialog() {
        loadingDialog= LoadingDialog(context)
        loadingDialog!!.showPopupWindow()
    }

    private fun dismissLoadingDialog() {
        // This does nothing if showLoadingDialog was never called.
        loadingDialog?.dismiss(false)
    }

}
