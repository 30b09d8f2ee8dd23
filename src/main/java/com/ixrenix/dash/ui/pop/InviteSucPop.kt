/*
 * Centered popup that shows an invite-success message built from AppConfig.invitees. Its OK button
 * asks listeners to refresh points and then closes.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.RefreshPointEvent
import app.analytics.AppConfig
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

class InviteSucPop(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_invite_suc))
        setOutSideTouchable(true)
        setAlignBackground(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(root: View) {

        val textView = root.findViewById<TextView>(R.id.tvHint)
        // Makes the hint scroll when the formatted message is longer than the view.
        textView.movementMethod = ScrollingMovementMethod()

        textView.text = textView.context.getString(
            R.string.invite_suc_content,
            AppConfig.invitees
        )

        root.findViewById<View>(R.id.btnOk)
            .setOnClickListener {
                // The refresh event is posted only from OK. Closing the popup any other way posts
                // nothing.
                EventBus.getDefault().post(RefreshPointEvent())
                dismiss()
            }

    }


}
