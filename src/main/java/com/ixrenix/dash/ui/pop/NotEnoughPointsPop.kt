/*
 * A centered popup shown when the user's stored coin total is short of an exchange item's required
 * points. When its view is created it logs a show event, sets its text according to the review
 * flag, and draws a progress bar that cannot be dragged, with a percent label moved along it. The
 * go button shows a loading popup and requests a task id. On success it closes this popup and
 * opens the task detail screen if the id is positive, and the loading popup is closed in finally.
 */
package com.ixrenix.dash.ui.pop

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.ixrenix.dash.R
import com.ixrenix.dash.model.ExchangeBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import razerdp.basepopup.BasePopupWindow
import app.util.EventUtils
import app.util.MMKVUtils

class NotEnoughPointsPop(context: Context, val data: ExchangeBean) : BasePopupWindow(
    context
) {
    /**
     * Each tap on go replaces this reference with a new instance, and dismissLoading closes only
     * the latest one.
     */
    private var loadingDialog: LoadingDialog? = null

    init {
        setContentView(createPopupById(R.layout.pop_not_enough_point))
        setOutSideTouchable(false)
        setAlignBackground(false)
        setPopupGravity(Gravity.CENTER)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.COIN_NOT_ENOUGH_NEW,
            TrackField.SHOW to "coin_not_enough_popup",
            TrackField.AMOUNT to data.currencySymbol + data.amount,
            TrackField.TYPE to data.type
        )

        contentView.findViewById<View>(R.id.ivClose).setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.COIN_NOT_ENOUGH_NEW,
                TrackField.ACTION to "click_close"
            )
            dismiss()
        }
        val seekBarView: SeekBar = contentView.findViewById(R.id.seekBar)
        val tvProgress = contentView.findViewById<TextView>(R.id.tvProgress)
        val tvEarnRewards = contentView.findViewById<TextView>(R.id.tvEarnRewards)
        val tvWithdraw = contentView.findViewById<TextView>(R.id.tvWithdraw)
        val tvDes = contentView.findViewById<TextView>(R.id.tvDes)
        // Review mode changes the headline, the button and the description; otherwise only the
        // description is set, from a string resource.
        if(MMKVUtils.isInReview) {
            tvEarnRewards.text = "Notice"
            tvWithdraw.text = context.getString(R.string.exchange)
            tvDes.text = "Not enough coins, please get it first"
        } else {
            tvDes.text =context.getString(R.string.coins_not_enough_you_can_complete_tasks_to_quickly_get_a_lot_of_coins_for_cash_out)
        }

        val userTotalCoinsCount = MMKVUtils.userTotalCoinsCount

        // The bar only displays progress; swallow touches so it cannot be dragged.
        seekBarView.setOnTouchListener { _, _ ->
            true
        }

        // This is the truncated percent of required points already held, so 300 coins against 1200
        // points gives 25.
        seekBarView.progress =
            ((userTotalCoinsCount.toFloat()) / data.points * 100).toInt()

        tvProgress.text =
            "${((userTotalCoinsCount.toFloat()) / data.points * 100).toInt()}%"
        // Posted so the seekBar width is known after layout. The label moves by the coin fraction
        // of the width minus a 38dp dimension: width 600px, dimension 76px and 300/1200 give
        // 131px.
        tvProgress.post {
            tvProgress.translationX =
                ((seekBarView.width - context.resources.getDimension(R.dimen.x38dp)) * userTotalCoinsCount) / data.points
        }
        contentView.findViewById<View>(R.id.btnGo).setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.COIN_NOT_ENOUGH_NEW,
                TrackField.ACTION to "click_go"
            )
            showLoadingDialog()
            contentView.scopeNetLife {
                val taskId = Get<Int>("get/max/priority") {
                    param("tag", 0)
                }.await()
                dismiss()
                // A non-positive id opens nothing, but this popup has already been closed.
                if (taskId > 0) {
                    context.openActivity<OfferDetailActivity>(
                        "task_id" to taskId,
                        "sourcePage" to "home_page",
                        "sourceType" to "0"
                    )
                }
            }.`finally` {
                // Runs after success, failure or cancellation, so the loading popup is closed in
                // every case.
                dismissLoading()
            }
        }

    }

    private fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context)
        loadingDialog!!.showPopupWindow()

    }

    private fun dismissLoading() {
        loadingDialog?.dismiss(false)
    }
}
