/*
 * Sets up a centred image dialog that back press or an outside tap closes. onViewCreated adds
 * nothing, so everything shown comes from the layout.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrenix.dash.R
import razerdp.basepopup.BasePopupWindow

/**
 * 通用图片放大查看
 * */
class PicToBigPop(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(createPopupById(R.layout.pop_pic_big))
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
    }
}
