/*
 * Shows a centered invite popup that records its display with the given source and reason. The
 * join button opens AppConfig.tg_group_second. Both buttons check the stored
 * MMKVUtils.isAppUserSameIp flag. When the flag is set, they show NewUserCoinRewardPop and clear
 * the flag, so that reward popup appears at most once per stored flag.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.TrackField
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import com.ixrenix.dash.R
import org.sufficientlysecure.htmltextview.HtmlTextView
import razerdp.basepopup.BasePopupWindow

class AgentPrivilegesPop(context: Context, val source: String, val reason: String) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_agent_privileges))
        setOutSideDismiss(true)
        isOutSideTouchable = false
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.SPECIAL_INVITE,
            TrackField.SHOW to "special_invite",
            TrackField.PAGE to source,
            TrackField.TYPE to reason
        )
        val btnGo = contentView.findViewById<TextView>(R.id.btnGo)
        val txtVip = contentView.findViewById<HtmlTextView>(R.id.tvHtml)
        txtVip.setHtml(context.getString(R.string._10_per_day))

        btnGo.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.SPECIAL_INVITE, TrackField.ACTION to "click_join")
            GroupJumper.openGroupLink(context, AppConfig.tg_group_second)
            val mmkv = MMKVUtils
            // Only when the flag is set does this popup close here; otherwise it stays open after
            // the group link is opened.
            if(mmkv.isAppUserSameIp) {
                dismiss()
                NewUserCoinRewardPop(context, "").showPopupWindow()
                // Clearing the flag after showing the reward popup keeps a later tap from showing
                // it again.
                mmkv.isAppUserSameIp = false
            }
        }
        val btnClose = contentView.findViewById<View>(R.id.ivClose)
        btnClose.setOnClickListener {
            EventUtils.trackEvent(
                AnalyticsEvent.SPECIAL_INVITE, TrackField.ACTION to "click_close")
            // Close always dismisses, whatever the flag, and then shows the reward popup only if
            // the flag is still set.
            dismiss()
            val mmkv = MMKVUtils
            if(mmkv.isAppUserSameIp) {
                NewUserCoinRewardPop(context, "").showPopupWindow()
                mmkv.isAppUserSameIp = false
            }
        }
    }
}
