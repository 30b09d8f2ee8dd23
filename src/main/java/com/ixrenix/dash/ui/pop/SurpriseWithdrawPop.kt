/*
 * Shows a centered popup with the next withdrawal amount, a notification marquee, and a short list
 * of recommended tasks followed by a group-join footer. The init block sets the layout and
 * registers a dismiss listener. onViewCreated then wires the views and starts a network load whose
 * result fills the RecyclerView. The loadScope field connects the two: it is assigned when the
 * load starts and cancelled when the popup is dismissed. Each close or click action logs an
 * analytics event before it closes the popup or navigates.
 */
package com.ixrenix.dash.ui.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.ixrenix.dash.model.FooterBean
import com.ixrenix.dash.model.TaskBean
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.qfxl.marqueeview.MarqueeView
import app.util.EventUtils
import app.util.GroupJumper
import com.drake.net.scope.AndroidScope
import marquee.MarqueeAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.KeyboardUtils
import razerdp.basepopup.BasePopupWindow
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.request.RequestOptions
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.binding2.ItemRecommend1Binding

/**
 * title is inserted into the snackbar message through str_2, and nextWithdrawNum is shown
 * unchanged in tv_num.
 */
class SurpriseWithdrawPop(
    context: Context,
    val title: String,
    val nextWithdrawNum: String,
) : BasePopupWindow(context) {

    private lateinit var recyclerView: RecyclerView

    /**
     * Stays null until onViewCreated starts the load, which is why the dismiss listener reaches it
     * with a safe call.
     */
    private var loadScope: AndroidScope? = null
    override fun onViewCreated(contentView: View) {
        if (KeyboardUtils.isSoftInputVisible(context)) KeyboardUtils.hideSoftInput(
            context
        )
        EventUtils.trackEvent(
            AnalyticsEvent.SURPRISE_WITHDRAW_POPUOP,
            TrackField.SHOW to "surprise_withdraw_popuop"
        )
        // The snackbar is posted so it runs after the content view is attached. Any exception is
        // swallowed, so a failure only drops the message and leaves the popup working.
        contentView.post {
            try {
                SnackbarUtils.with(contentView).setMessageColor(Color.parseColor("#1B1B1B"))
                    .setBgResource(R.drawable.bg_shape_23)
                    .setMessage(APP.context.getString(R.string.str_2, title))
                    .show(true)
            } catch (e: Exception) {
            }
        }
        contentView.findViewById<View>(R.id.iv_close).setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.SURPRISE_WITHDRAW_POPUOP,
                TrackField.ACTION to "click_close"
            )
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tv_num).text = nextWithdrawNum

        contentView.findViewById<MarqueeView>(R.id.mqvMessage)
            .setAdapter(MarqueeAdapter(3, AppConfig.notificationMessage))
        recyclerView = contentView.findViewById(R.id.recycler)
        // The list is bound only after await returns. If the request fails, the code after it
        // never runs and the recycler stays empty.
        loadScope = scopeNet {
            val list = Get<List<TaskBean>>("recommend/task/list").await()
            // only the first two tasks are shown, followed by the group footer
            val dataList = ArrayList<Any>().apply {
                // With five tasks, indices 0 and 1 pass, giving two task rows and one footer row.
                // An empty response still yields the footer alone.
                addAll(list.filterIndexed { index, _ -> index < 2 })
                add(FooterBean(""))
            }
            recyclerView.linear().setup {
                addType<TaskBean>(R.layout.item_recommend1)
                addType<FooterBean>(R.layout.item_recommend_tg)
                onBind {
                    // Only task rows are filled here, and the footer layout is shown as inflated.
                    if (itemViewType == R.layout.item_recommend1) {
                        val item = getModel<TaskBean>()
                        val itemRecommend1 = getBinding<ItemRecommend1Binding>()
                        Glide.with(context).load(item.icon).placeholder(R.mipmap.rank_placeholder).centerCrop()
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .into(itemRecommend1.ivRecommendOffer)
                        itemRecommend1.tvTitle.text = item.name
                        itemRecommend1.tvPoints.text =
                            context.getString(R.string.add, item.points.toString())
                    }
                }
                // layoutPosition is zero-based, so a click on the first row logs click_task_1.
                onClick(R.id.itemRecommend) {
                    EventUtils.trackEvent(
                        AnalyticsEvent.SURPRISE_WITHDRAW_POPUOP,
                        TrackField.ACTION to "click_task_${layoutPosition + 1}"
                    )
                    val data = getModel<TaskBean>()
                    val context = this.context
                    val params = arrayOf<Pair<String, Any?>>(
                        "task_id" to data.id,
                        "sourcePage" to "recommend",
                        "sourceType" to "recommend"
                    )
                    val intent = Intent(context, OfferDetailActivity::class.java)
                    if (params.isNotEmpty()) {
                        intent.putExtras(*params)
                    }
                    // Starting an activity from a context that is not an Activity requires the
                    // new-task flag, which newTask adds.
                    if (context !is Activity) {
                        intent.newTask()
                    }
                    context.startActivity(intent)
                }
                onClick(R.id.itemRecommendTg) {
                    // A click sends two events: a join-group event with this popup as its source,
                    // then the popup's own action event.
                    EventUtils.trackEvent(AnalyticsEvent.JOIN_GROUP, TrackField.SOURCE to "surprise_withdraw_popuop")
                    EventUtils.trackEvent(
                        AnalyticsEvent.SURPRISE_WITHDRAW_POPUOP,
                        TrackField.ACTION to "click_group"
                    )
                    // Users who already have alreadyWithdraw set are sent to tgGroupFirst.
                    // Everyone else goes to tgGroupSecond.
                    GroupJumper.openGroupLink(context, if (AppConfig.alreadyWithdraw) AppConfig.tg_group_first else AppConfig.tg_group_second)
                }
            }.models = dataList
        }
    }

    init {
        setContentView(createPopupById(R.layout.pop_withdraw_surprise))
        setAlignBackground(true)
        // Touches outside do not close the popup, so it closes only through iv_close or a direct
        // dismiss call.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // Cancelling on dismiss stops a pending task request, so its result is not bound into a
        // popup that is already closed.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                loadScope?.let {
                    it.cancel()
                }
            }
        })
    }
}
