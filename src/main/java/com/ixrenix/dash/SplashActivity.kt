package com.ixrenix.dash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.SplashBinding
import app.util.MMKVUtils
import com.drake.serialize.intent.openActivity
import com.ixrenix.dash.model.NotificationBean
import com.ixrenix.dash.ui.login.LoginActivity

/**
 * The launcher: to the main screen when signed in (the login flag that login sets and sign-out
 * clears, with a stored token), else to login. A push opened from the tray brings its data (type,
 * msg) in the launch intent; it is kept for MainActivity.handleNotification.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashBinding.inflate(layoutInflater).root)
        intent.getStringExtra("type")?.let {
            MMKVUtils.setDeepLinkNotificationData(APP.gson.toJson(NotificationBean(it, intent.getStringExtra("msg").orEmpty())))
        }
        if (!MMKVUtils.isLogin || MMKVUtils.accessToken.isEmpty()) {
            openActivity<LoginActivity>("login_source" to "splash")
        } else {
            openActivity<MainActivity>()
        }
        finish()
    }
}
