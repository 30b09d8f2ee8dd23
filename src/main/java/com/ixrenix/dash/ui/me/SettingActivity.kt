/*
 * Runs the settings screen: it sets the version label, makes the back icon finish the activity,
 * and makes the about-us row log an analytics click and then open AboutUsActivity. initData has
 * nothing to load.
 */
package com.ixrenix.dash.ui.me

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.ActivitySettingsBinding
import app.util.EventUtils
import com.ixrenix.dash.base.BaseActivity
import com.drake.serialize.intent.putExtras
import com.drake.serialize.intent.newTask

class SettingActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun createBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.version.text = "version : 2.18.0"

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.aboutUsLayout.setOnClickListener {
            onAboutClick(it)
        }
    }

    override fun initData() {
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onAboutClick(view: View) {
        // The event is tracked before navigation, so the click is logged even if starting the
        // activity fails.
        EventUtils.instance.trackEvent(AnalyticsEvent.BTN_CLICK, TrackField.NAME to "me_about_us")
        val params = arrayOf<Pair<String, Any?>>()
        val intent = Intent(this, AboutUsActivity::class.java)
        if (params.isNotEmpty()) {
            intent.putExtras(*params)
        }
        if (this !is Activity) {
            intent.newTask()
        }
        startActivity(intent)
    }
}
