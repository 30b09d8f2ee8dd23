/*
 * Shows a centred upgrade prompt over a dark translucent background, filled from a VersionBean's
 * title and content. For a forced update the close icon is hidden, so the upgrade button is the
 * only control. That button opens the market page and leaves the popup open. For an optional
 * update, closing stores in MMKVUtils the earliest time the prompt should show again.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import com.ixrenix.dash.R
import com.ixrenix.dash.model.VersionBean
import razerdp.basepopup.BasePopupWindow

class VersionUpgradePop(context: Context, private val data: VersionBean) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_new_version_upgrade))
        setAlignBackground(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        // ARGB colour: black at alpha 0xB3, about 70% opaque.
        setBackgroundColor(Color.parseColor("#B3000000"))
    }


    override fun onViewCreated(contentView: View) {
        // The type field is "forced" or "normal", taken from data.forced.
        EventUtils.trackEvent(AnalyticsEvent.UPGRADE_POPUP, TrackField.SHOW to "upgrade_popup", TrackField.VERSION to "anonymous_login_error", TrackField.TYPE to if (data.forced) "forced" else "normal")
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDes = findViewById<TextView>(R.id.tvDes)
        tvTitle.setText(data.promptTitle)
        tvDes.setText(data.promptContent)
        findViewById<TextView>(R.id.tvUpgrade).setOnClickListener(this::onUpgradeClick)
        findViewById<ImageView>(R.id.ivClose).let {
            // The click listener is still attached, but while the icon is GONE it cannot be
            // tapped.
            it.visibility = if (data.forced) View.GONE else View.VISIBLE
            it.setOnClickListener(this::onCloseClick)
        }
    }

    private fun onUpgradeClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.UPGRADE_POPUP, TrackField.ACTION to "click_upgrade")
        // No dismiss follows, so the prompt stays on screen after the market page opens.
        GroupJumper.openMarketPage()
    }

    private fun onCloseClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.UPGRADE_POPUP, TrackField.ACTION to "click_close")
        if (!data.forced) {
            // intervals is counted in hours: 24 gives 24*60*60*1000 = 86,400,000 ms, one day from
            // now. Forced updates write nothing.
            MMKVUtils.nextShowUpgradeTime = System.currentTimeMillis() + data.intervals * 60 * 60 * 1000
        }
        dismiss()
    }
}
