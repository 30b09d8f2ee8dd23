/*
 * Shows a centred dialog inviting the user to join a group, with optional text overrides for its
 * title and description. Opening it logs a show event. Close logs and dismisses. Join logs two
 * events, opens a group link chosen by a stored flag, then dismisses.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AppConfig
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.GroupJumper
import app.util.RecommendHelper
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * 引流到私域弹窗
 * */
class PrivateDomainPop(context: Context, val title:String="",val des:String="") : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_private_domain))
        setBackPressEnable(true)
        // Only back press, close or join end the dialog.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {

        EventUtils.instance.trackEvent(
            AnalyticsEvent.ADD_GROUP_POPUP,
            TrackField.SHOW to "add_group_popup"
        )


        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDes = findViewById<TextView>(R.id.tvDes)

        // An empty title or description, which is the default, keeps the text the layout already
        // provides.
        if (title.isNotEmpty()){
            tvTitle.text = title
        }

        if (des.isNotEmpty()){
            tvDes.text = des
        }

        contentView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.ADD_GROUP_POPUP,
                    TrackField.ACTION to "click_close"
                )

                dismiss()
            }

        findViewById<TextView>(R.id.tvJoinGroup)
            .setOnClickListener {
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.ADD_GROUP_POPUP,
                    TrackField.ACTION to "click_join"
                )

                // Besides the popup action, a join is also counted under the general group-join
                // event, with this popup as its source.
                EventUtils.instance.trackEvent(
                    AnalyticsEvent.JOIN_GROUP,
                    TrackField.SOURCE to "pdd_join"
                )

                // The group link depends on AppConfig.alreadyWithdraw: true picks tgGroupFirst,
                // false picks tgGroupSecond.
                GroupJumper.openGroupLink(
                    context,
                    if (AppConfig.alreadyWithdraw) {
                        AppConfig.tg_group_first
                    } else {
                        AppConfig.tg_group_second
                    }
                )
                dismiss()
            }
    // The recommend view receives the content view, this popup and a tag naming this popup. It
    // runs after the buttons are wired.
    RecommendHelper.showRecommendView(contentView, this, "add_group_pop")
    }
}
