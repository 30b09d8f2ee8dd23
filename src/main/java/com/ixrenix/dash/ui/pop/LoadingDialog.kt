/*
 * Centered loading popup that can be built from a Context or a Fragment. Both constructors run the
 * same setup, and setDescription changes its progress text.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

class LoadingDialog : BasePopupWindow {

    /**
     * Null until onViewCreated finds the label. setDescription called before then has no effect.
     */
    var progressText: TextView? = null

    constructor(context: Context) : super(context) {
        setUpLayout()
    }

    constructor(fg: Fragment) : super(fg) {
        setUpLayout()
    }

    private fun setUpLayout() {
        setContentView(createPopupById(R.layout.dialog_loading))
        setBackground(0)
        setAlignBackground(true)
        // Outside taps do not close it, so whoever shows it must dismiss it when the work ends.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    fun setDescription(des: String) {
        progressText?.text = des
    }

    override fun onViewCreated(root: View) {
        progressText = root.findViewById(R.id.tvProgressDes)
    }
}
