package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.util.MMKVUtils
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * Buttons call h(false) and onclick, unlike the other popups which call g().
 */
class UnableServePop(context: Context, val onclick: () -> Unit) : BasePopupWindow(context) {

    init {
        K0(e(R.layout.pop_unable_server))
        o1(false)
        A0(false)
        x1(Gravity.CENTER)
    }

    override fun q0(contentView: View) {
        val tvDes = findViewById<TextView>(R.id.tvDes)
        val antiCheating = MMKVUtils.antiCheating
        // An empty anti-cheating text keeps the layout's default message.
        if (antiCheating.isNotEmpty()) {
            tvDes.text = antiCheating
        }
        contentView.findViewById<View>(R.id.btnUnableServe).setOnClickListener(this::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        h(false)
        onclick.invoke()
    }
}
