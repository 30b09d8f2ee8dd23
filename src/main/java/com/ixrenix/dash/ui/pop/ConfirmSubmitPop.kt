/*
 * Asks the user to confirm a submission and reports the answer through the onclick callback: false
 * for cancel, true for submit. A tap outside also closes it, but only the two buttons invoke the
 * callback.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class ConfirmSubmitPop(context: Context, val onclick: (ok: Boolean) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_confirm_submit))
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onclick.invoke(false)
        }
        contentView.findViewById<View>(R.id.tvSubmit).setOnClickListener {
            // The popup is closed before the callback runs, so the callback can open other windows
            // without this one still showing.
            dismiss(false)
            onclick.invoke(true)
        }
    }
}
