/*
 * Shows a centered exit popup that logs an analytics event when shown and when either button is
 * tapped. The exit button closes the popup and moves the task to the back. The earn button shows a
 * loading dialog and requests a task id in a coroutine scope tied to the popup's content view. It
 * then closes the popup and opens the offer detail screen only for a positive id. The loading
 * dialog is hidden in the scope's finally block, so it closes whether or not the request
 * completes.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import razerdp.basepopup.BasePopupWindow

class ExitPop(context: Context) : BasePopupWindow(context) {

    /**
     * Replaced with a new instance on each showLoadingDialog call, so hideLoadingDialog only
     * reaches the most recent one.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        setContentView(createPopupById(R.layout.pop_exit))
        setAlignBackground(true)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.EXIT_POPUP, TrackField.SHOW to "exit")

        contentView.findViewById<TextView>(R.id.btnGo).setOnClickListener {
            onEarnClicked(contentView, it)
        }
        contentView.findViewById<TextView>(R.id.tvExit).also { tv ->
            tv.setOnClickListener {
                onExitClicked(it)
            }
        }
    }

    private fun onExitClicked(view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.EXIT_POPUP, TrackField.ACTION to "click_exit")
        dismiss()
        context.moveTaskToBack(true)
    }

    private fun onEarnClicked(contentView: View, view: View) {
        EventUtils.instance.trackEvent(AnalyticsEvent.EXIT_POPUP, TrackField.ACTION to "click_earn")
        showLoadingDialog()
        contentView.scopeNetLife {
            val taskIdInt = Get<Int>("get/max/priority") {
                param("tag", 0)
            }.await()
            // The popup closes before the id is checked, so a zero or negative result still closes
            // it without opening anything.
            this@ExitPop.dismiss()
            // For example, 0 closes the popup and opens nothing, while 12 opens the offer detail
            // screen for task 12.
            if (taskIdInt > 0) {
                val activity = this@ExitPop.context
                activity.startActivity(Intent(activity, OfferDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "task_id" to taskIdInt,
                            "sourcePage" to "you_have_won",
                            "sourceType" to "0",
                        )
                    )
                })
            }
        }.finally {
            // Runs once the scope finishes, covering both a returned id and a failed request.
            hideLoadingDialog()
        }
    }

    fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context)
        loadingDialog?.showPopupWindow()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss(false)
    }
}
