/*
 * Shows a centered popup with the coins just awarded, a scrolling marquee of randomly generated
 * draw messages and a continue button. On continue, with no stored deep-link invite data it asks
 * the server for a task id; otherwise it reads the id from that stored JSON. Either way the offer
 * detail screen opens only when the id is positive. The marquee starts in onViewCreated and is
 * stopped by the dismiss listener, and the loading dialog opened before the request is hidden in
 * its finally block.
 */
package com.ixrenix.dash.ui.pop

import marquee.MarqueeAdapter
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixrenix.dash.R
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.qfxl.marqueeview.MarqueeView
import com.drake.serialize.intent.putExtras
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.RecommendHelper
import java.util.Random

class YouHaveWonPop(context: Context, private val coinsCount: String) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated assigns it; kept as a field so the dismiss listener can stop the
     * scrolling.
     */
    private var marqueeView: MarqueeView? = null

    init {
        setContentView(createPopupById(R.layout.pop_won_coins))
        setAlignBackground(true)
        // Outside taps do nothing, so only the close icon or the server path of the continue
        // button closes the popup.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                marqueeView?.stopScroll()
            }

        })
    }

    // Random draw messages shown in the marquee
    private fun buildWinnerMessages(): List<String> {
        val list = mutableListOf<String>()
        // The range 0..6 is inclusive, giving seven messages. For example, nextInt(70)=5 gives
        // times 15 and nextInt(5)=2 gives amount 3000, so times fall in 10..79 and amounts in
        // 1000..5000.
        for (i in 0..6) {
            var times = (Random().nextInt(70) + 10).toString()
            var amount = (Random().nextInt(5) + 1) * 1000
            val string =
                context.getString(R.string.get_draws_string, times, amount.toString())
            list.add(string)
        }
        return list
    }

    /**
     * Seven fixed times, the same count as the messages; both lists go to the adapter together.
     */
    private fun buildWinnerTimes(): List<String> {
        val list = mutableListOf<String>()
        list.add("17:32:16")
        list.add("19:12:31")
        list.add("21:19:13")
        list.add("10:32:12")
        list.add("11:33:21")
        list.add("18:13:37")
        list.add("14:45:11")
        return list
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Each call builds a new dialog and replaces the earlier reference, so hideLoading only
     * reaches the latest one.
     */
    private fun showLoading() {
        loadingDialog = LoadingDialog(context)
        loadingDialog!!.showPopupWindow()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(AnalyticsEvent.NEW_USER_GUIDE_WITHDRAW, TrackField.SHOW to "new_user_guide")
        val tvNum = findViewById<TextView>(R.id.tv_num)
        val tvTips = findViewById<TextView>(R.id.ivDrawAmount)
        tvNum.text = "+$coinsCount"
        tvTips.text = context.getString(R.string.to_withdraw_s_immediately)
        findViewById<TextView>(R.id.btn_continue).setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.NEW_USER_GUIDE_WITHDRAW,
                TrackField.ACTION to "click_earn"
            )
            val data = MMKVUtils.deepLinkInviteData
            // Both null and empty stored data take the server path.
            if (TextUtils.isEmpty(data)) {
                showLoading()
                contentView.scopeNetLife {
                    val taskId = Get<Int>("get/max/priority") {
                        param("tag", 0)
                    }.await()
                    // Runs only after the request succeeds, so the popup closes before any
                    // navigation. A failed request skips this, but finally still hides the loading
                    // dialog.
                    dismiss()
                    // A zero or negative id opens nothing, and the popup is already closed.
                    if (taskId > 0) {
                        val params = arrayOf<Pair<String, Any?>>(
                            "task_id" to taskId,
                            "sourcePage" to "you_have_won",
                            "sourceType" to "0"
                        )
                        val intent = Intent(context, OfferDetailActivity::class.java)
                        // The array always has three entries, so the extras are always added.
                        if (params.isNotEmpty()) {
                            intent.putExtras(*params)
                        }
                        context.startActivity(intent)
                    }
                }.finally {
                    // Always close the loading dialog once the request ends
                    hideLoading()
                }
            } else {
                try {
                    val json = JSONObject(data!!)
                    // Only inviteType 2 navigates; any other type just clears the stored data.
                    // This branch never dismisses the popup.
                    val inviteType = json.getInt("inviteType")
                    if (inviteType == 2) {
                        val taskId = json.getInt("taskId")
                        if (taskId > 0) {
                            val params = arrayOf<Pair<String, Any?>>(
                                "task_id" to taskId,
                                "sourcePage" to "you_have_won",
                                "sourceType" to "0"
                            )
                            val intent = Intent(context, OfferDetailActivity::class.java)
                            if (params.isNotEmpty()) {
                                intent.putExtras(*params)
                            }
                            context.startActivity(intent)
                        }
                    }
                    // Clearing the data sends the next click down the server path. If parsing
                    // throws, this line is skipped, the data stays and the exception is silently
                    // dropped.
                    MMKVUtils.setDeepLinkInviteData("")
                } catch (e: Exception) {
                }
            }

        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
            EventUtils.trackEvent(
                AnalyticsEvent.NEW_USER_GUIDE_WITHDRAW,
                TrackField.ACTION to "click_close"
            )
        }
        marqueeView = findViewById(R.id.mqvMessage)
        val adapter = MarqueeAdapter(3, buildWinnerMessages(), buildWinnerTimes())
        marqueeView?.setAdapter(adapter)
        marqueeView?.startScroll()
        RecommendHelper.showRecommendView(contentView, this, "new_withdraw_guide")
    }
}
