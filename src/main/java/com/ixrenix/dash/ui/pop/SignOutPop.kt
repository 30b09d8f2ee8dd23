package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import debugmenu.PasswordDialogLauncher
import com.ixrenix.dash.R
import fm.c_2
import fm.i_2
import razerdp.basepopup.BasePopupWindow

class SignOutPop(
        context: Context,
        private val onClick: (Boolean) -> Unit
) : BasePopupWindow(context) {

    init {
        K0(e(R.layout.pop_sign_out))
        A0(true)
        o1(true)
        x1(Gravity.BOTTOM)
    }

    override fun Y(): Animation {
        return c_2.a().e(i_2.D).f()
    }

    override fun c0(): Animation {
        return c_2.a().e(i_2.z).h()
    }

    override fun q0(contentView: View) {
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
        contentView.findViewById<View>(R.id.tv_sign_out).setOnClickListener(::onSignOutClick)
        val title = contentView.findViewById<View>(R.id.tvTitle)
        title.setOnClickListener(::onTitleClick)
    }

    private fun onCancelClick(v: View) {
        g()
    }

    private fun onSignOutClick(v: View) {
        // g() runs before onClick, and onClick always receives true. Cancel never calls onClick.
        g()
        onClick.invoke(true)
    }

    private fun onTitleClick(v: View) {
        // A tap on the title assumes the context is a FragmentActivity. Any other context throws
        // ClassCastException here.
        PasswordDialogLauncher.maybeShowPasswordDialog((l() as FragmentActivity).supportFragmentManager)
    }
}
