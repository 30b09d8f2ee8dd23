/*
 * Lets the user type an invitation code and submits it to the server. OK rejects an empty field,
 * posts the code, and on a true reply clears the field and closes the popup. It then posts the
 * point-refresh and invite-success events and finally calls onSuccess.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ixrenix.dash.R
import com.ixrenix.dash.model.event.InviteSuccessEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import app.net.RequestParamUtils
import toast.ToastUtils2

/**
 * hostContext must be a FragmentActivity, because the submit path casts it to one. onSuccess runs
 * only after a true reply and after both events are posted.
 */
class InviteCodeDialog(private val hostContext: Context, val onSuccess: () -> Unit) :
    BasePopupWindow(hostContext) {

    init {
        setContentView(createPopupById(R.layout.layout_enter_code_dialog))
    }

    override fun onViewCreated(contentView: View) {
        contentView.run {
            val edtCode = findViewById<EditText>(R.id.edtCode)

            findViewById<View>(R.id.ivClose).setOnClickListener {
                dismiss()
                // Clearing after dismiss makes a reopened popup start with an empty field.
                edtCode.setText("")
            }
            findViewById<View>(R.id.btnOk).setOnClickListener {

                // Only a zero-length string is rejected, so input of a single space is still sent
                // as typed.
                if (edtCode.text.toString().isEmpty()) {
                    Toast.makeText(
                        it.context,
                        "please input invite code",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val activity = hostContext as FragmentActivity
                    // The request runs in a coroutine tied to the activity, which shows a dialog
                    // while it works. cancelable = false stops the user from closing that dialog
                    // mid-request.
                    activity.scopeDialog(cancelable = false) {
                        try {
                            val deferred = Post<Boolean>("user/invitation") {
                                RequestParamUtils.addParams(
                                    this,
                                    "invitationCode" to edtCode.text.toString()
                                )
                            }

                            val booleanRsp = deferred.await()

                            // A false reply leaves the popup open with the typed code, so the user
                            // can correct it.
                            if (!booleanRsp) {
                                ToastUtils2.show("Invitation code error")
                                return@scopeDialog
                            }
                            edtCode.setText("")
                            dismiss(false)
                            EventBus.getDefault().post(RefreshPointEvent())
                            EventBus.getDefault().post(InviteSuccessEvent())
                            onSuccess.invoke()
                        } catch (e: ResponseException) {
                            ToastUtils2.show(e.message)
                        }
                    }
                }
            }
        }
    }
}
