/*
 * Shows the privacy consent dialog. Two phrases inside the tips text become tappable links that
 * open the policy and terms pages in a viewer. The agree button closes the dialog and reports
 * consent. Each show, link tap and agree tap is sent to analytics under the privacy popup event.
 */
package com.ixrenix.dash.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.view.debounceClick
import com.klinker.android.link_builder.Link as TipSpan
import com.klinker.android.link_builder.applyLinks
import app.util.EventUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * 隐私弹窗
 * */
class PrivacyPop(context: Context, val onClick: (Boolean) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.richer_pop_privacy))
        setBackPressEnable(true)
        // Outside taps don't close it, but back press does, and that path never calls onClick.
        // From this class the callback only ever receives true.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    fun createTipSpans(): List<TipSpan> {
        // Each link is matched by its phrase from the string resources inside the tip text, so a
        // phrase that doesn't appear there gets no link. Alpha 0 hides the pressed highlight.
        return listOf(
            //隐私政策
            TipSpan(context.getString(R.string.privacy_policy))
                .setTextColor(Color.parseColor("#FF9800"))
                .setTextColorOfHighlightedLink(Color.parseColor("#FF6600"))
                .setHighlightAlpha(0f)
                .setOnClickListener {
                    EventUtils.instance.trackEvent(AnalyticsEvent.PRIVACY_POPUP, TrackField.ACTION to "click_privacy")
                    val uri = Uri.parse("https://source.legal.example/developer/docs/User_Privacy_Policy.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                },
            //服务协议
            TipSpan(context.getString(R.string.terms_of_services))
                .setTextColor(Color.parseColor("#FF9800"))
                .setTextColorOfHighlightedLink(Color.parseColor("#FF6600"))
                .setHighlightAlpha(0f)
                .setOnClickListener {
                    EventUtils.instance.trackEvent(AnalyticsEvent.PRIVACY_POPUP, TrackField.ACTION to "click_agreement")
                    val uri = Uri.parse("https://source.legal.example/developer/docs/User_Terms.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        // Agreeing closes the dialog first, then logs the tap and passes true to the caller.
        contentView.findViewById<View>(R.id.agree).debounceClick {
            dismiss()
            EventUtils.instance.trackEvent(AnalyticsEvent.PRIVACY_POPUP, TrackField.ACTION to "click_agree")
            onClick(true)
        }
        contentView.findViewById<TextView>(R.id.service_tips).also { tv ->
            tv.applyLinks(createTipSpans())
        }
        EventUtils.instance.trackEvent(AnalyticsEvent.PRIVACY_POPUP, TrackField.SHOW to "privacy_popup")
    }
}
