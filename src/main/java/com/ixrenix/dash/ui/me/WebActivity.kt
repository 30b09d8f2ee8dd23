/*
 * Shows a web page inside an AgentWeb view and reports load analytics. The address and the
 * source-page label come from intent extras. Two one-shot flags make sure that only the first
 * page-finished callback and the first error callback send an event, each with the seconds elapsed
 * since the activity was created. The back key walks the web history before it closes the screen,
 * and destruction is forwarded to AgentWeb.
 */
package com.ixrenix.dash.ui.me

import android.annotation.SuppressLint
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import app.analytics.AnalyticsEvent
import app.analytics.TrackField
import app.binding2.CoinWebActivityBinding
import app.util.EventUtils
import app.util.MMKVUtils
import window.WindowUtils
import com.ixrenix.dash.base.BaseActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.drake.serialize.delegate.lazyField

class WebActivity : BaseActivity<CoinWebActivityBinding>() {

    /**
     * With a null name, the delegates look up extras named "url" and "sourcePage", and each falls
     * back to an empty string.
     */
    private var url: String by lazyField(UrlExtraDelegate(null, ""))
    private var sourcePage: String by lazyField(SourcePageExtraDelegate(null, ""))

    private var agentWeb: AgentWeb? = null
    /**
     * This is set when the activity object is constructed, so the reported times include the setup
     * done before loading. For example, a finish 2350 ms later reports 2.35.
     */
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Once either flag is cleared, later redirects, navigations or errors produce no further
     * events.
     */
    private var pageLoadPending: Boolean = true
    private var errorPending: Boolean = true

    override fun createBinding(): CoinWebActivityBinding {
        return CoinWebActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        WindowUtils.immersive(this, true)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container,
                -1,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (pageLoadPending) {
                        pageLoadPending = false
                        // Inside this callback, url is the parameter for the page that just
                        // finished, which shadows the activity property; the error event below
                        // uses the property instead.
                        EventUtils.instance.trackEvent(
                            AnalyticsEvent.H5_LOAD,
                            TrackField.PAGE to sourcePage,
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000f,
                            TrackField.URL to url,
                            TrackField.USER to MMKVUtils.userId
                        )
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // This callback can fire for failing subresources as well, so the first such
                    // failure is reported even when the main page itself loads.
                    if (errorPending) {
                        errorPending = false
                        EventUtils.instance.trackEvent(
                            AnalyticsEvent.H5_LOAD_FAILED,
                            TrackField.PAGE to sourcePage,
                            TrackField.TIMES to (System.currentTimeMillis() - startTime) / 1000f,
                            TrackField.URL to url,
                            TrackField.USER to MMKVUtils.userId
                        )
                    }
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Any certificate error cancels the load instead of proceeding, and the
                    // superclass handler is not called.
                    handler?.cancel()
                }
            }).createAgentWeb()
            .go(url)

        binding.backButton.visibility = android.view.View.VISIBLE
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

    }


    override fun initData() {

    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The AgentWeb lifecycle is torn down after the activity's own onDestroy.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && agentWeb != null) {
            // When back() reports that it could not go back in the page history, the activity
            // closes; in both cases the key event is consumed by returning true.
            if (!agentWeb!!.back()) {
                finish()
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
