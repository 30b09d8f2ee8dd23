/*
 * Shows a bottom sheet asking the user to confirm signing out, which slides up and down and can be
 * dismissed by tapping outside. Cancel and outside taps close it without reaching the caller,
 * while confirming dismisses it and reports to the caller. Tapping the title hands off to
 * PasswordDialogLauncher.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import debugmenu.PasswordDialogLauncher
import com.ixrenix.dash.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class SignOutPop(
        context: Context,
        private val onClick: (Boolean) -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_sign_out))
        setAlignBackground(true)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
        contentView.findViewById<View>(R.id.tv_sign_out).setOnClickListener(::onSignOutClick)
        val title = contentView.findViewById<View>(R.id.tvTitle)
        title.setOnClickListener(::onTitleClick)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSignOutClick(v: View) {
        // dismiss() runs before onClick, and onClick always receives true. Cancel never calls onClick.
        dismiss()
        onClick.invoke(true)
    }

    private fun onTitleClick(v: View) {
        // Assumes the popup was built with a FragmentActivity context; with any other Context this
        // cast throws when the title is tapped. Whether a dialog appears is left to
        // maybeShowPasswordDialog.
        PasswordDialogLauncher.maybeShowPasswordDialog((context as FragmentActivity).supportFragmentManager)
    }
}
