/*
 * Shows a centred popup saying the service is unavailable, with one button that dismisses the
 * popup and then runs the caller's onclick. Tapping outside does not close it. The description
 * comes from MMKVUtils.antiCheating when that stored value is non-empty.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.util.MMKVUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * Buttons call dismiss(false) and onclick, unlike the other popups which call dismiss().
 */
class UnableServePop(context: Context, val onclick: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_unable_server))
        setOutSideDismiss(false)
        setAlignBackground(false)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        val tvDes = findViewById<TextView>(R.id.tvDes)
        val antiCheating = MMKVUtils.antiCheating
        // An empty stored value leaves the layout's own description text in place.
        if (antiCheating.isNotEmpty()) {
            tvDes.text = antiCheating
        }
        contentView.findViewById<View>(R.id.btnUnableServe).setOnClickListener(this::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        dismiss(false)
        // The callback runs only after the dismiss call.
        onclick.invoke()
    }
}
