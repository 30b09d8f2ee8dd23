/*
 * Hosts a web page inside an AgentWeb WebView and connects it to native code. initView builds the
 * page URL from stored session and app values, then loads it. Page JavaScript calls back through
 * jsBridge, wrapped as "globalBridge", for RSA encryption and decryption, analytics events, back
 * navigation, invite sharing, withdrawal and point refreshes. The activity forwards its pause,
 * resume and destroy calls to the WebView. A RefreshPointEvent goes out on EventBus when the
 * screen is left or the page asks for one.
 */
package com.ixrenix.dash.ui.game

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.util.AppUtils
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.ui.payouts.activity.WithdrawActivitT
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.RsaUtil
import app.webbridge.PointsWebBridge
import app.webbridge.PointsWebListener
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.AppConfig2
import app.analytics.TrackField
import window.WindowUtils
import app.binding2.ActivityWheelGameBinding

@Suppress("DEPRECATION")
class FissionActivity : BaseActivity<ActivityWheelGameBinding>() {
    override fun initData() = Unit
    private var loadingDialog: LoadingDialog? = null
    private var agentWeb: AgentWeb? = null

    /**
     * Taken from the launching intent's bundle, defaulting to an empty string, and sent to the
     * page as the source query parameter.
     */
    var source: String by bundle("")

    /**
     * Set when the activity object is constructed, so the load timings below measure from
     * construction, not from initView.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * One-shot flags, so that only the first load error and the first finished load are tracked.
     */
    private var isFirst = true
    private var isFirst2 = true


    /**
     * Asks the page to run its own getUserInfo JavaScript function; the view argument is not used.
     */
    private fun refreshUserInfo(activity: FissionActivity, it: View) {
        activity.agentWeb?.jsAccessEntrace?.quickCallJs("getUserInfo")

    }

    /**
     * Must be declared before bridgeInterface, because properties initialise in order and
     * PointsWebBridge(jsBridge) would otherwise receive null.
     */
    private val jsBridge = object : PointsWebListener {
        override fun decrypt(dataDecrypt: String?): String {
            // Null or empty input returns "" directly, without calling RsaUtil.
            if (dataDecrypt.isNullOrEmpty()) {
                return ""
            }
            return RsaUtil.decryptByDefaultPublicKey(dataDecrypt)
        }

        override fun encrypt2(dataEncrypt: String?): String {
            return RsaUtil.encryptByDefaultPublicKey(dataEncrypt)
        }

        override fun eventJson(eventName: String, eventJson: String) {
            EventUtils.trackJsonEvent(eventName, eventJson)
        }

        // Goes through this activity's onBackPressed, so leaving from the page also posts
        // RefreshPointEvent.
        override fun goBack() {
            onBackPressed()
        }

        // type : 0是邀请好友  1是提现页面
        override fun pullUpInviteType(type: Int) {
            Logger.log("pullUpInviteType=" + type)
            if (type == 0) { // 邀请好友
                EventUtils.trackEvent(
                    AnalyticsEvent.INVITE_METHOD,
                    TrackField.SHOW to "invite_method",
                    TrackField.SOURCE to "pdd_page"
                )
                // The dialog is created before the share call so that shareInviteLink receives the
                // new instance rather than null.
                showLoadingDialog()
                AppUtils.shareInviteLink(this@FissionActivity, 1, loadingDialog)
            } else if (type == 1) { // 提现
                showLoadingDialog()
                val activity = this@FissionActivity

                activity.scopeNetLife {

                    fun startWithdraw(withdraw: Boolean) {
                        activity.openActivity<WithdrawActivitT>(
                            "withdraw_source" to "pdd",
                            "withdraw_animation" to withdraw

                        )
                    }


                    // The Boolean body is ignored: a completed request opens the withdraw screen
                    // with the animation flag true and refreshes the page's user info, and any
                    // exception opens it with false.
                    try {
                        Post<Boolean>("pdd/withdraw").await()
                        startWithdraw(true)
                        activity.agentWeb?.jsAccessEntrace?.quickCallJs("getUserInfo")
                    } catch (e: Exception) {
                        startWithdraw(false)
                    }
                }.finally {
                    // Runs on success and on failure, closing the dialog shown before the request.
                    dismissPopup()
                }

            }
        }


        override fun refreshPoints() {
            // Posts the same event that onBackPressed sends when leaving the screen.
            EventBus.getDefault().post(RefreshPointEvent())
        }

    }

    override fun initView() {
        WindowUtils.setStatusBarColor(this, Color.BLACK)
        val appLanguage = AppUtils.getLanguageCode()
        val homeUrl =
            "https://resource.service.example/fission" + "?token=Bearer ${MMKVUtils.accessToken}" + "&riskControl=${MMKVUtils.isInReview}" + "&isFirst=${MMKVUtils.isFirstVisitFission}" + "&appId=${AppConfig2.brandName}" + "&appVersion=${com.blankj.utilcode.util.AppUtils.getAppVersionName()}" + "&language=${appLanguage}" + "&baseUrl=https://api.service.example/rich/&isDebug=false&source=${source}&debugVConsole=${AppConfig.isDebug}"

        binding.progressBar.visibility = View.VISIBLE
        // The WebView fills binding.adView, and a default progress indicator is drawn over the
        // page.
        agentWeb = AgentWeb.with(this).setAgentWebParent(
            binding.adView,
            -1,
            FrameLayout.LayoutParams(-1, -1)
        ).useDefaultIndicator(Color.parseColor("#1aad19"), 6)
            .setWebChromeClient(chromeClient)
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // The first finished page load reports elapsed seconds as a float, for example
                    // 2500 ms after construction gives 2.5.
                    if (isFirst2 == true) {
                        isFirst2 = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD,
                            TrackField.PAGE to "pdd_page",
                            TrackField.TIMES to (System.currentTimeMillis() - startTime).div(1000f)
                        )
                    }
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any SSL error cancels that load instead of proceeding.
                    handler?.cancel()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only the first resource error is reported, using the same elapsed-seconds
                    // measure as onPageFinished.
                    if (isFirst == true) {
                        isFirst = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD_FAILED,
                            TrackField.PAGE to "pdd_page",
                            TrackField.TIMES to (System.currentTimeMillis() - startTime).div(1000f)
                        )
                    }
                }
            })
            .addJavascriptInterface(
                "globalBridge", bridgeInterface
            )
            .createAgentWeb()
            .ready()
            .go(homeUrl)
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Cleared after the URL is built, so later launches send isFirst=false.
        MMKVUtils.isFirstVisitFission = false
        binding.btnHaha.setOnClickListener {
            refreshUserInfo(this, it)
        }
    }

    /**
     * Replaces the stored dialog each time, so dismissPopup only closes the most recent one.
     */
    private fun showLoadingDialog() {
        loadingDialog = LoadingDialog(this).apply { showPopupWindow() }
    }

    /**
     * The wrapper registered under "globalBridge"; page calls reach jsBridge through it.
     */
    private val bridgeInterface = PointsWebBridge(jsBridge)

    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is hidden once progress reaches 99 or 100, and nothing shows it again.
            if (newProgress > 98) {
                binding.progressBar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }
    }

    override fun createBinding(): ActivityWheelGameBinding {
        return ActivityWheelGameBinding.inflate(layoutInflater)
    }

    /**
     * After the default back handling it posts RefreshPointEvent, so other screens can reload
     * points, and then calls finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(RefreshPointEvent())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destruction to AgentWeb so that the WebView is torn down together with the
        // activity.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    private fun dismissPopup() {
        loadingDialog?.dismiss(false)
    }
}
