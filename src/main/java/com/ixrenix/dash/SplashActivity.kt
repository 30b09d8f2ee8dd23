package com.ixrenix.dash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.SplashBinding
import app.util.MMKVUtils
import com.drake.serialize.intent.openActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.ixrenix.dash.model.NotificationBean
import com.ixrenix.dash.model.event.OpenDynamicLinksType
import com.ixrenix.dash.ui.login.LoginActivity
import org.greenrobot.eventbus.EventBus

/**
 * The launcher: to the main screen when signed in (the login flag that login sets and sign-out
 * clears, with a stored token), else to login. A push opened from the tray brings its data (type,
 * msg) in the launch intent; it is kept for MainActivity.handleNotification.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashBinding.inflate(layoutInflater).root)
        // A friend's link (Firebase Dynamic Links): its parameters for MainActivity.checkNewUser,
        // an agent link's agent, a link to a screen (type, data) for MainActivity's OpenDynamicLinksType
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener { pending ->
            val link = pending?.link ?: return@addOnSuccessListener
            if (link.getQueryParameter("inviteType") != null) {
                // All parameters are stored as one JSON object, taking the first value per name;
                // e.g. ?inviteType=1&code=x gives {"inviteType":"1","code":"x"}.
                MMKVUtils.setDeepLinkInviteData(APP.gson.toJson(link.queryParameterNames.associateWith(link::getQueryParameter)))
            }
            // A missing or non-numeric agentId leaves the stored one unchanged.
            link.getQueryParameter("agentId")?.toIntOrNull()?.let { MMKVUtils.deeplinkAgentId = it }
            link.getQueryParameter("type")?.toIntOrNull()?.let {
                EventBus.getDefault().postSticky(OpenDynamicLinksType(it, link.getQueryParameter("data").orEmpty()))
            }
        }
        // Kept only when the push carries a type; a missing msg is stored as empty.
        intent.getStringExtra("type")?.let {
            MMKVUtils.setDeepLinkNotificationData(APP.gson.toJson(NotificationBean(it, intent.getStringExtra("msg").orEmpty())))
        }
        // Both the flag and a non-empty token are needed to skip login.
        if (!MMKVUtils.isLogin || MMKVUtils.accessToken.isEmpty()) {
            openActivity<LoginActivity>("login_source" to "splash")
        } else {
            openActivity<MainActivity>()
        }
        // Finished so Back does not return to the splash.
        finish()
    }
}
