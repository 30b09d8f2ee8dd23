/*
 * Popup that reports a successful invite. It fills three labels with the invited user's id, the
 * invite count and the reward, all passed in as strings. OK shows a loading popup and hands it,
 * with the context, to the invite-link share helper. The close icon only dismisses.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow
import app.util.AppUtils

class InviteSucMessagePop(
    context: Context,
    private val inviteUserId: String,
    private val inviteUserCount: String,
    private val invitedRewardCoins: String
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_invite_suc_message))
        setOutSideTouchable(true)
        setAlignBackground(true)
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * Null until OK is tapped. Each tap replaces it with a new instance.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onViewCreated(root: View) {
        findViewById<TextView>(R.id.tv1).text = context.getString(
            R.string.you_have_successfully_invited_a_new_friend_code_s, inviteUserId
        )


        findViewById<TextView>(R.id.tv2).text = context.getString(
            R.string.you_invite_successful_s_friends,
            inviteUserCount
        )

        // The reward is shown with a leading plus sign, so "50" appears as "+50".
        findViewById<TextView>(R.id.tvPoints).text = "+" + invitedRewardCoins

        findViewById<View>(R.id.btnOK).setOnClickListener {
            showLoadingDialog()
            AppUtils.shareInviteLink(context, 1, loadingDialog)
        }

        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }

    /**
     * The old reference is overwritten, so after a second tap dismissLoadingDialog can reach only
     * the newest loading popup.
     */
    fun showLoadingDialog() {
        loadingDialog = LoadingDialog(context)
        loadingDialog!!.showPopupWindow()
    }

    fun dismissLoadingDialog() {
        // Dismisses without animation, and does nothing if no loading popup has been shown yet.
        loadingDialog?.dismiss(false)
    }


}
