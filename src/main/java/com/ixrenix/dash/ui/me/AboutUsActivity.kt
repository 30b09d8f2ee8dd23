/*
 * Shows an about screen with the app name and a fixed version label, closed by the back icon.
 */
package com.ixrenix.dash.ui.me

import app.binding2.AboutActivityBinding
import com.ixrenix.dash.R
import com.ixrenix.dash.base.BaseActivity

class AboutUsActivity : BaseActivity<AboutActivityBinding>() {
    override fun initView() {
        // The version is a literal in this string, so it changes only when edited here.
        binding.appName.text = "${getString(R.string.app_name)} V : 2.18.0"
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun createBinding(): AboutActivityBinding {
        return AboutActivityBinding.inflate(layoutInflater)
    }
}
