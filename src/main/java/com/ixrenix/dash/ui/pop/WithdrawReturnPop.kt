/*
 * Shows a centred popup after a withdrawal, with the withdrawn points, a bonus worked out from a
 * stored ratio, a scrolling message view and a short list of recommended tasks loaded from the
 * network. init sets up the window and registers a dismiss listener that cancels requestJob.
 * onViewCreated fills the static views, logs a show event and then starts that job. The job
 * fetches tasks, keeps at most two and appends one FooterBean, then binds the list to the
 * RecyclerView. Tapping a task opens its detail screen, and tapping the footer opens a group link.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.binding2.ItemRecommend1Binding
import com.blankj.utilcode.util.KeyboardUtils
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.FooterBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.drake.serialize.intent.openActivity
import com.qfxl.marqueeview.MarqueeView
import com.bumptech.glide.Glide
import marquee.MarqueeAdapter
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bumptech.glide.request.RequestOptions
import com.drake.net.scope.AndroidScope
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class WithdrawReturnPop(context: Context,val points: Int) : BasePopupWindow(context) {
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the scope started in onViewCreated, so that dismissing the popup stops the pending
     * fetch and the list setup that follows it.
     */
    private var requestJob: AndroidScope? = null

    init {
        setContentView(createPopupById(R.layout.pop_withdraw_return_poins))
        setAlignBackground(true)
        // Tapping outside does not close the popup. The close icon is the dismiss path handled
        // here, and it logs a close event first.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                requestJob?.cancel()
            }
        })
    }


    private fun onCloseClick(view: View?) {
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAWAL_COIN_RETURN, TrackField.ACTION to "click_close")
        dismiss()
    }

    override fun onViewCreated(contentView: View) {
        // Hides any visible soft keyboard before the popup content is wired up.
        if (KeyboardUtils.isSoftInputVisible(context)) {
            KeyboardUtils.hideSoftInput(context)
        }

        contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
            onCloseClick(it)
        }
        contentView.findViewById<TextView>(R.id.tvDes).text =
            context.getString(R.string.congratulations_on_withdrawal_rewarded_with_x_gold_coins_only_need_to_complete_high_task_you_can_withdraw_next_time,points.toString())
        val mqvMessage: MarqueeView = contentView.findViewById(R.id.mqvMessage)
        val adapter = MarqueeAdapter(3, AppConfig.notificationMessage)
        mqvMessage.setAdapter(adapter)

        // The stored ratio is treated as a percentage and computed in float. For example, 500
        // points at ratio 20 gives 500*20/100f = 100. toInt truncates, so 333 points at ratio 10
        // gives 33.3, which becomes 33.
        val pointsBack = (points * MMKVUtils.withdrawPointsBackRatio / 100f).toInt()
        contentView.findViewById<TextView>(R.id.tv_num).text= context.getString(R.string.add,pointsBack.toString())
        EventUtils.trackEvent(AnalyticsEvent.WITHDRAWAL_COIN_RETURN, TrackField.SHOW to "withdrawal_coin_return",TrackField.COIN to pointsBack)

        recyclerView = contentView.findViewById(R.id.recycler)
        requestJob = scopeNet {
            var dataTask =
                Get<List<TaskBean>>("recommend/task/list").await()
            // Only the first two tasks are shown, followed by the group footer
            val data = mutableListOf<Any>()
            // Keeps only indices 0 and 1. An empty response leaves just the footer row, and a
            // one-item response shows one task.
            data.addAll(dataTask.filterIndexed { i, item -> i < 2 })
            // The footer is bound to item_recommend_tg. onBind fills nothing for it, so its layout
            // is shown as is.
            data.add(FooterBean(""))
            recyclerView.linear()
                .setup {
                    addType<TaskBean>(R.layout.item_recommend1)
                    addType<FooterBean>(R.layout.item_recommend_tg)
                    onBind {
                        // Only task rows carry data to bind. The footer type is skipped here.
                        if (itemViewType == R.layout.item_recommend1) {
                            val item = getModel<TaskBean>()
                            val binding = getBinding<ItemRecommend1Binding>()
                            Glide.with(context)
                                .load(item.icon)
                                .placeholder(R.mipmap.rank_placeholder)
                                .centerCrop()
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                                .into(binding.ivRecommendOffer)
                            binding.tvTitle.text = item.name
                            binding.tvPoints.text = context.getString(R.string.add,item.points.toString())
                        }
                    }
                    // Tasks always come before the footer, so layoutPosition+1 gives a 1-based
                    // task number. For example, the second row logs "click_task_2".
                    R.id.itemRecommend.onClick {
                        EventUtils.trackEvent(
                            AnalyticsEvent.WITHDRAWAL_COIN_RETURN,
                            TrackField.ACTION to "click_task_${layoutPosition+1}"
                        )
                        // Passes the task id together with fixed source labels to the detail
                        // screen.
                        context.openActivity<OfferDetailActivity>(
                            "task_id" to getModel<TaskBean>().id,
                            "sourcePage" to "recommend",
                            "sourceType" to "recommend",
                        )
                    }
                    // Sends two events on each footer tap, one for the group join and one for this
                    // popup's action, before opening the link.
                    R.id.itemRecommendTg.onClick {
                        EventUtils.trackEvent(
                            AnalyticsEvent.JOIN_GROUP,
                            TrackField.SOURCE to "withdrawal_coin_return"
                        )
                        EventUtils.trackEvent(
                            AnalyticsEvent.WITHDRAWAL_COIN_RETURN,
                            TrackField.ACTION to "click_group"
                        )
                        // Users with alreadyWithdraw set get tg_group_first, and all others get
                        // tg_group_second.
                        val tgGroup = if (AppConfig.alreadyWithdraw) {
                            AppConfig.tg_group_first
                        } else {
                            AppConfig.tg_group_second
                        }
                        GroupJumper.openGroupLink(context, tgGroup)
                    }

                }
                .models = data
        }
    }
}
