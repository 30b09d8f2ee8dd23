/*
 * Shows a centered popup that explains withdrawal rewards and lists them from a JSON config read
 * from storage. When its view is created, it hides any open keyboard, logs a show event and wires
 * the close and group-join taps. It then fills a linear list in which each string becomes one row,
 * bound by RewardItemBinder. A tap on a row's collect button goes to RewardItemClickHandler, which
 * dismisses this popup and posts a page change.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import com.blankj.utilcode.util.KeyboardUtils
import app.log.Logger
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import com.ixrenix.dash.APP
import com.ixrenix.dash.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.klinker.android.link_builder.applyLinks
import com.klinker.android.link_builder.Link
import razerdp.basepopup.BasePopupWindow

class WithdrawRewardPop(context: Context) : BasePopupWindow(context) {
    /**
     * This is assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var recyclerView: RecyclerView

    init {
        setContentView(createPopupById(R.layout.pop_withdraw_reward))
        setAlignBackground(true)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * The link matches the literal word Telegram in the join text and keeps the same color,
     * without a highlight tint, when pressed.
     */
    fun getTelegramButtons(): List<Link> {
        return listOf(
            Link("Telegram")
                .setTextColor(Color.parseColor("#29A9EA"))
                .setTextColorOfHighlightedLink(Color.parseColor("#29A9EA"))
                .setHighlightAlpha( 0f),
        )
    }

    override fun onViewCreated(contentView: View) {
        // An open soft keyboard is hidden before tracking or binding, on the popup's context.
        context.let {
            if (KeyboardUtils.isSoftInputVisible(it)) {
                KeyboardUtils.hideSoftInput(it)
            }
        }
        EventUtils.trackEvent(
            AnalyticsEvent.WITHDRAWAL_REWARD_INSTRUCTION,
            TrackField.SHOW to "withdrawal_reward_instruction",

            )
        contentView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                EventUtils.trackEvent(
                    AnalyticsEvent.WITHDRAWAL_REWARD_INSTRUCTION,
                    TrackField.ACTION to "click_close",
                )
                dismiss()
            }

        contentView.findViewById<TextView>(R.id.tvJoinGroup).apply {
            // The amount is passed into the text resource as the fixed string $10.
            text = context.getString(R.string.join_telegram_group_learn_to_earn_10_everyday, "$10")
            applyLinks(getTelegramButtons())
        }

        // A click anywhere on the join text logs a join event and an instruction event, and then
        // opens a group link.
        contentView.findViewById<View>(R.id.tvJoinGroup)
            .setOnClickListener {
                EventUtils.trackEvent(AnalyticsEvent.JOIN_GROUP, TrackField.SOURCE to "withdrawal_reward_instruction",)
                EventUtils.trackEvent(
                AnalyticsEvent.WITHDRAWAL_REWARD_INSTRUCTION,
                TrackField.ACTION to "click_group",
                )
                // The first group is chosen once WithdrawPendingPop has set alreadyWithdraw, and
                // the second group otherwise.
                GroupJumper.openGroupLink(context, if (AppConfig.alreadyWithdraw)AppConfig.tg_group_first else AppConfig.tg_group_second)
            }
        // This should be a JSON array of strings, for example ["10","50"], which yields two rows
        // whose points read 10 and 50.
        val rewardConfig = MMKVUtils.withdrawRewardConfig
        Logger.log("rewardConfig=$rewardConfig")
        recyclerView = contentView.findViewById(R.id.recycler)
        recyclerView.linear()
            .setup {
                // Rows are registered for String models only, which matches the cast in the binder
                // and the click handler.
                addType<String>(R.layout.item_withdraw_reward)
                onBind(RewardItemBinder::bindItem)
                onClick(R.id.btnCollect, RewardItemClickHandler(this@WithdrawRewardPop)::onItemClick)
            }.models = (APP.gson
            .fromJson(rewardConfig, RewardListTypeToken().type) as MutableList<String>)
    }
}
