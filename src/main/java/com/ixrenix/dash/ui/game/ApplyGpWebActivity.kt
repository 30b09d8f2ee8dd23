/*
 * Shows a web page in an AgentWeb view that fills the binding's container, loading the "url"
 * intent extra, and reports the first page finish and the first load error to analytics with the
 * seconds elapsed since the activity was constructed. The page calls back through a JavaScript
 * object registered as "globalBridge". That bridge forwards to a listener that does RSA encryption
 * or decryption with a default public key, relays tracking events, posts a refresh event on
 * EventBus, or triggers back navigation. The back key steps through web history first and finishes
 * the activity only when there is none left.
 */
package com.ixrenix.dash.ui.game

import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import android.graphics.Color
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.event.RefreshOfferDetailEvent
import com.drake.serialize.intent.bundle
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import app.binding2.CoinWebActivityBinding
import app.log.Logger.log
import org.greenrobot.eventbus.EventBus
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.RsaUtil
import app.webbridge.TaskWebBridge
import app.webbridge.TaskWebListener
import window.WindowUtils

class ApplyGpWebActivity : BaseActivity<CoinWebActivityBinding>() {
    /**
     * Captured at construction, so the reported time also covers the setup before initView; for
     * example, 2500 ms elapsed is reported as 2.5f seconds.
     */
    private val startTime: Long = System.currentTimeMillis()
    /**
     * Both flags start true and are cleared on first use, so each analytics event is sent at most
     * once per activity, even across redirects or later navigations.
     */
    private var loadReportPending = true
    private var errorReportPending = true
    override fun initView() {
        WindowUtils.setStatusBarColor(this, Color.BLACK)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container,
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .addJavascriptInterface("globalBridge", globalBridge)
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {
                override fun onPageFinished(view: WebView?, pageUrl: String?) {
                    super.onPageFinished(view, pageUrl)
                    if (loadReportPending) {
                        loadReportPending = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD,
                            TrackField.PAGE to sourcePage,
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000f,
                            TrackField.URL to pageUrl,
                            TrackField.USER to MMKVUtils.userId
                        )
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    log("load_url_error=")
                    // This callback can fire for failing subresources as well as the main page,
                    // which is why the flag limits it to one report; the report carries the launch
                    // url, not the failing request's.
                    if (errorReportPending) {
                        errorReportPending = false
                        EventUtils.trackEvent(
                            AnalyticsEvent.H5_LOAD_FAILED,
                            TrackField.PAGE to sourcePage,
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000f,
                            TrackField.URL to url,
                            TrackField.USER to MMKVUtils.userId
                        )
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancelling makes the WebView refuse the load of any request with a
                    // certificate error instead of continuing it.
                    handler?.cancel()
                }
            })
            .createAgentWeb()
            .go(url)

        binding.backButton.visibility = View.VISIBLE
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed whenever the web view exists; back() returning false means
        // there is no history left, so the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && agentWeb != null) {
            if (agentWeb?.back() == false) {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so AgentWeb can release the WebView along with the activity.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun initData() {
    }

    override fun createBinding(): CoinWebActivityBinding {
        return CoinWebActivityBinding.inflate(layoutInflater);
    }

    /**
     * Null until initView creates it, which is why onKeyDown and onDestroy use safe calls.
     */
    var agentWeb: com.just.agentweb.AgentWeb? = null

    /**
     * Read from the launching intent's extras under the key "url"; sourcePage works the same way
     * under "sourcePage".
     */
    private var url: String by bundle(null, "url")

    private var sourcePage: String by bundle(null, "sourcePage")


    /**
     * Callbacks invoked by the page through [globalBridge].
     */
    private val jsBridge: TaskWebListener = object : TaskWebListener {
        override fun decrypt(dataDecrypt: String?): String {
            // Null or empty input returns "" without calling RsaUtil.
            if (dataDecrypt.isNullOrEmpty()) {
                return ""
            }
            val result = RsaUtil.decryptByDefaultPublicKey(dataDecrypt)
            log("result=$result")
            return result;
        }

        override fun encrypt(dataEncrypt: String?): String {
            val result = RsaUtil.encryptByDefaultPublicKey(dataEncrypt)
            log("result=$result")
            return result;
        }

        // eventJson and eventClick both go to the same JSON tracking call.
        override fun eventJson(eventName: String, eventJson: String) {
            EventUtils.trackJsonEvent(eventName, eventJson)
        }

        override fun joinTheGroup(url: String) {
            log("joinTheGroup=$url")
        }

        override fun eventClick(eventName: String, eventJson: String) {
            EventUtils.trackJsonEvent(eventName, eventJson)
        }

        override fun refreshTask() {
            // Any subscriber on the default EventBus is told to reload offer details.
            EventBus.getDefault().post(RefreshOfferDetailEvent())
        }

        override fun goBack() {
            // This path does not pass through onKeyDown, so its web-history check is not applied
            // here.
            this@ApplyGpWebActivity.onBackPressed()
        }
    }

    /**
     * Must stay declared after jsBridge, because property initializers run in order and jsBridge
     * would otherwise still be null when passed here.
     */
    val globalBridge = TaskWebBridge(jsBridge);
}
