/*
 * Presents a Google sign-in screen gated by a privacy checkbox and exchanges the chosen Google
 * account for an app access token. When opened with the "TokenInvalid" source, initData first
 * requests a fresh token from "ams/login" in the background and stores it through MMKVUtils. A
 * login click launches the Google sign-in intent, and onActivityResult picks up the answer under
 * RC_SIGN_IN, records the outcome and hands a successful account to loginWithGoogle. That method
 * posts the account to "login", stores the token, posts TokenInvalidEvent and opens MainActivity
 * one second later. The signingIn flag is shared by these steps so that only one sign-in runs at a
 * time.
 */
package com.ixrenix.dash.ui.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.net.toUri
import app.agent.coroutine.RequestConfigCoroutine
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.LoginActivityBinding
import app.log.Logger
import app.util.EventUtils
import app.util.MMKVUtils
import com.ixrenix.dash.APP
import com.ixrenix.dash.MainActivity
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.TokenBean
import com.ixrenix.dash.model.event.TokenInvalidEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import app.net.RequestParamUtils
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import window.WindowUtils

class LoginActivity : BaseActivity<LoginActivityBinding>() {
    companion object {
        /**
         * Ties the intent launched in onLoginClick to its result in onActivityResult; results
         * under any other request code are ignored there.
         */
        private const val RC_SIGN_IN = 9001
    }

    // The property name is also the intent extra key
    private val login_source: String by bundle("")
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Set when the sign-in intent is launched and cleared only on failure paths, so further login
     * clicks are ignored while a sign-in is pending or has succeeded.
     */
    private var signingIn = false
    override fun createBinding(): LoginActivityBinding {
        return LoginActivityBinding.inflate(layoutInflater)
    }

    /**
     * This screen receives no EventBus events; it only posts TokenInvalidEvent.
     */
    override fun isEventBusEnabled() = false

    override fun initData() {
        // Only this source triggers the token refresh; the default empty source skips it.
        if ("TokenInvalid" == login_source) {
            // Runs on the IO dispatcher without blocking the rest of initData, so the Google
            // client and click listeners are set up while the request is in flight.
            scope(Dispatchers.IO) {
                Logger.error("token过期-请求新token")
                val refreshToken = Post<TokenBean>("ams/login") {
                    RequestParamUtils.addParams(this,
                        "gaId" to MMKVUtils.gaid,
                        "bundleId" to APP.context.packageName,
                        "sourceType" to MMKVUtils.afSource
                    )
                }.await()
                Logger.error("token过期-请求新token-成功")
                MMKVUtils.accessToken = refreshToken.accessToken
                MMKVUtils.userId = refreshToken.userId.toString()
                MMKVUtils.isNewUser = refreshToken.newUser
                MMKVUtils.isInReview = refreshToken.inReview
                MMKVUtils.isGoogleLogin = refreshToken.googleLogin
                // A non-Google account clears the stored login flag; for a Google account isLogin
                // is left unchanged.
                if (!refreshToken.googleLogin) {
                    MMKVUtils.isLogin = false
                }

            }
        }

        Logger.logEvent("login_activity_init")
        // The server's config, stored before the main screen reads it (the main screen loads it again at each start)
        scope { RequestConfigCoroutine() }
        // 配置Google登录
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // The click listeners are attached after this assignment, so onLoginClick can never read
        // the lateinit client before it is set.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // 设置Google登录按钮点击事件
        binding.loginButton.setOnClickListener { onLoginClick(it) }
        binding.privacyCheckBox.setOnClickListener { onPrivacyCheckClick(it) }
        binding.privacyText.setOnClickListener { onPolicyClick(it) }
    }

    override fun initView() {
        WindowUtils.setStatusBar(this, 0, true)
        // This view and privacyText open the same page, but only this one sends an analytics
        // event.
        binding.privacyPolicyText.setOnClickListener { onPrivacyLinkClick(it) }
        EventUtils.trackEvent(
            AnalyticsEvent.GOOGLE_LOGIN_VIEW,
            TrackField.SHOW to "gp_login_page",
            TrackField.SOURCE to login_source
        )
    }

    /**
     * 登录按钮点击事件
     */
    private fun onLoginClick(view: View) {
        EventUtils.trackEvent(AnalyticsEvent.GOOGLE_LOGIN_ACTION, TrackField.ACTION to "click_login")

        // The checkbox test comes before the signingIn guard, so an unchecked click only shows the
        // toast and never sets the flag.
        if (!binding.privacyCheckBox.isChecked) {
            ToastUtils2.show("please agree privacy policy")
            return
        }


        if (signingIn) return
        signingIn = true
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * 隐私政策勾选框点击事件
     */
    private fun onPrivacyCheckClick(view: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.GOOGLE_LOGIN_ACTION, TrackField.ACTION to "click_pravicy"
        )
    }

    /**
     * 隐私政策说明点击事件
     */
    private fun onPolicyClick(view: View) {


        val url = "https://static.example/developer/app/Team_User_Privacy_Policy.html"

        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivity(intent)


    }


    /**
     * 隐私政策链接点击事件
     */
    private fun onPrivacyLinkClick(view: View) {
        EventUtils.trackEvent(
            AnalyticsEvent.GOOGLE_LOGIN_ACTION, TrackField.ACTION to "click_privacy"
        )

        val url = "https://static.example/developer/app/Team_User_Privacy_Policy.html"

        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivity(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // Returns a Task that is already complete, so success and failure are read from it at
            // once.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val exception = task.exception
            if (task.isSuccessful) {
                try {

                    EventUtils.trackEvent(
                        AnalyticsEvent.GP_LOGIN_RESULT, TrackField.RESULT to "success"
                    )
                    // Rethrows a task failure as ApiException; the catch below only clears
                    // signingIn so the user can retry.
                    val account = task.getResult(ApiException::class.java)
                    loginWithGoogle(account)
                } catch (e: ApiException) {
                    signingIn = false
                    // Google登录失败
                }
            } else {
                if (exception != null) {
                    val apiException = exception as ApiException
                    // A cancelled sign-in is reported with reason "cancel"; any other status code
                    // is sent as its number, so a code of 10 becomes "10".
                    if (apiException.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        EventUtils.trackEvent(
                            AnalyticsEvent.GP_LOGIN_RESULT,
                            TrackField.RESULT to "failed",
                            TrackField.FAILED_REASON to "cancel"
                        )
                    } else {
                        EventUtils.trackEvent(
                            AnalyticsEvent.GP_LOGIN_RESULT,
                            TrackField.RESULT to "failed",
                            TrackField.FAILED_REASON to apiException.statusCode.toString()
                        )
                    }
                }
                // Cleared for every unsuccessful result, with or without an exception, so the
                // login button works again.
                signingIn = false
                Logger.error(exception.toString())
            }
        }
    }

    override fun onBackPressed() {
        // The back press is tracked before the default handling closes the screen.
        EventUtils.trackEvent(
            AnalyticsEvent.GOOGLE_LOGIN_ACTION,
            TrackField.ACTION to "click_back"
        )
        super.onBackPressed()
    }

    /**
     * 处理Google账户登录成功
     */
    private fun loginWithGoogle(account: GoogleSignInAccount) {
        // Shows a dialog the user cannot cancel for as long as the request runs.
        this@LoginActivity.scopeDialog(cancelable = false) {
            try {
                val result = Post<TokenBean>("login") {
                    // Because toString is called on a possibly null Uri, a missing photo is sent
                    // as the text "null".
                    RequestParamUtils.addParams(this,
                        "avatar" to account.photoUrl.toString(),
                        "email" to account.email,
                        "token" to account.idToken,
                        "type" to "2",
                        "userName" to account.displayName,
                        "uuid" to account.id
                    )
                }.await()


                // Reached only after await returns a token, so success is tracked only for a
                // completed server login.
                EventUtils.trackEvent(AnalyticsEvent.GOOGLE_LOGIN_SUCCESS, TrackField.MODULE to "login",TrackField.EVENT_TYPE to "click")
                MMKVUtils.isGoogleLogin = true
                MMKVUtils.isLogin = true
                MMKVUtils.accessToken = result.accessToken
                // Posted after the new token is stored, so any subscriber that reads MMKVUtils
                // sees the new accessToken.
                EventBus.getDefault().post(TokenInvalidEvent())
                // Switches to the main screen after a 1000 ms delay; signingIn stays true in the
                // meantime, so login clicks during that window are ignored.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    startMainActivity()
                }, 1000)
            } catch (e: Exception) {
                // Any exception from the request or from the steps after it lands here; clearing
                // signingIn lets the user try again.
                EventUtils.trackEvent(AnalyticsEvent.GOOGLE_LOGIN_FAIL, TrackField.MODULE to "login",TrackField.EVENT_TYPE to "click")
                e.printStackTrace()
                signingIn = false
            }
        }

    }

    /**
     * 启动主界面
     */
    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Removes the login screen from the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }
}
