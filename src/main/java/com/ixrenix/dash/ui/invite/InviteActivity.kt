/*
 * Hosts the invite screen: once the layout binding is inflated and the status bar is set, the
 * activity places an InviteFragment into its container, and it loads no data itself.
 */
package com.ixrenix.dash.ui.invite

import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity
import app.binding2.InviteActivityBinding
import window.WindowUtils

class InviteActivity : BaseActivity<InviteActivityBinding>() {
    override fun createBinding(): InviteActivityBinding {
        return InviteActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        WindowUtils.setStatusBar(this, 0,true)
        // Using replace rather than add means any fragment already in inviteContainer is swapped
        // out, not stacked; the "invite" tag lets it be found later by tag.
        supportFragmentManager.beginTransaction().replace(
            R.id.inviteContainer,
            InviteFragment.newInstance(),
            "invite"
        ).commit()
    }

    override fun initData() {

    }

}
