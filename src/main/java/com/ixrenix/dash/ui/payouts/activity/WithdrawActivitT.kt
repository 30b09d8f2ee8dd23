/*
 * Hosts a single withdraw fragment in the page container and passes the activity's launch extras
 * on to it.
 */
package com.ixrenix.dash.ui.payouts.activity

import android.graphics.Color
import app.binding2.ActivityWithdrawFgBinding
import window.WindowUtils
import app.withdraw.WithdrawFragment
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity

class WithdrawActivitT : BaseActivity<ActivityWithdrawFgBinding>() {

    override fun createBinding(): ActivityWithdrawFgBinding {
        return ActivityWithdrawFgBinding.inflate(layoutInflater)
    }

    override fun initView() {
        WindowUtils.setStatusBar(this, Color.WHITE, true)
    }

    override fun initData() {
        // Extras are merged into the fragment's existing arguments; requireArguments throws if
        // createFragment left none, and nothing is added when there are no extras.
        supportFragmentManager.beginTransaction()
            .replace(R.id.page, WithdrawFragment.createFragment(true).apply { intent.extras?.let { requireArguments().putAll(it) } })
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
