/*
 * Handles account login with a name and password: a click checks both fields, then posts them to
 * "login/account" inside a dialog-bound coroutine. On success it records the login flag and token,
 * opens MainActivity, broadcasts a GoogleLoginSucEvent and closes itself. On a ResponseException
 * it shows the message and tracks a failure event instead.
 */
package com.ixrenix.dash.ui.login

import android.content.Intent
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.TokenBean
import com.ixrenix.dash.model.event.GoogleLoginSucEvent
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.util.EventUtils
import app.util.MMKVUtils
import app.binding2.LoginGoogleBinding
import app.net.RequestParamUtils
import toast.ToastUtils2
import window.WindowUtils
import org.greenrobot.eventbus.EventBus

class LoginPasswordActivity : BaseActivity<LoginGoogleBinding>() {
    override fun createBinding(): LoginGoogleBinding {
        return LoginGoogleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        WindowUtils.setStatusBar(this, 0,true)
    }

    override fun initData() {
        // The name field is checked first, then edtInviteCode, which holds the password here; an
        // empty one shows a toast and returns before any request is sent.
        binding.btnLogin.setOnClickListener {
            if (binding.edtUserName.text.toString().isEmpty()) {
                ToastUtils2.show("please input name")
                return@setOnClickListener
            }
            if (binding.edtInviteCode.text.toString().isEmpty()) {
                ToastUtils2.show("please input password")
                return@setOnClickListener
            }
            login()
        }
        // The page view is tracked when initData runs, not on each click.
        EventUtils.trackEvent(
            AnalyticsEvent.NAME_LOGIN, TrackField.MODULE to "login",
            TrackField.PAGE to "new_user_page", TrackField.ACTION to "new_user_login", TrackField.EVENT_TYPE to "page_view"
        )
    }

    fun login() {
        // scopeDialog shows a loading dialog while this coroutine block runs.
        scopeDialog {
            try {
                // await suspends until the response is parsed into a TokenBean; a failed request
                // throws, so none of the steps after it in the try block run.
                val bean = Post<TokenBean>("login/account"){
                    RequestParamUtils.addParams(this, "mobile" to binding.edtUserName.text.toString(), "password" to binding.edtInviteCode.text.toString())
                }.await()
                EventUtils.trackEvent(
                    AnalyticsEvent.NAME_LOGIN_SUCCESS, TrackField.MODULE to "login",
                    TrackField.PAGE to "new_user_page", TrackField.ACTION to "new_user_login", TrackField.EVENT_TYPE to "click"
                )
                // Login state and token are stored first, so they are already set when
                // MainActivity starts.
                MMKVUtils.isLogin = true
                MMKVUtils.accessToken = bean.accessToken
                startActivity(Intent(this@LoginPasswordActivity, MainActivity::class.java))
                // The event is posted before finish so subscribers learn of the login while this
                // screen is still alive.
                EventBus.getDefault().post(GoogleLoginSucEvent())
                finish()
            } catch (e2: ResponseException) {
                ToastUtils2.show(e2.message)
                EventUtils.trackEvent(
                    AnalyticsEvent.NAME_LOGIN_FAIL,
                    TrackField.MODULE to "login",
                    TrackField.PAGE to "new_user_page",
                    TrackField.ACTION to "new_user_login",
                    TrackField.ERROR_TYPE to "network_error",
                    TrackField.ERROR_CODE to e2.tag
                )

            }
        }
    }
}
