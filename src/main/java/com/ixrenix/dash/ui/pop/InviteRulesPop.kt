/*
 * Centered popup that shows the invite rules as an image and closes from its close icon.
 */
package com.ixrenix.dash.ui.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrenix.dash.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import razerdp.basepopup.BasePopupWindow

class InviteRulesPop(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.pop_invite_rules))
        setAlignBackground(true)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(root: View) {

        root.findViewById<View>(R.id.ivClose)
            .setOnClickListener {
                dismiss()
            }


        val imgView = findViewById<SubsamplingScaleImageView>(R.id.ssView)
        // The subsampling view decodes large images in tiles, so the rules image can be zoomed and
        // panned rather than scaled down.
        imgView.setImage(ImageSource.resource(R.drawable.icon_invite_rules_))


    }


}
