/*
 * Hosts a wheel game web page in an AgentWeb view and lets page script call back into the app
 * through a bridge object. Through that bridge the page can leave the screen, ask for point
 * refreshes, play a rewarded video, run RSA encrypt or decrypt, open a task's detail screen and
 * log analytics. initView builds the page URL from stored session values and starts the load. Only
 * the first finished load and the first load error are reported, each with the seconds elapsed
 * since the activity was constructed. EventBus carries state both ways: a CompleteTaskEvent calls
 * "refreshTask" in the page, and the activity posts refresh events on back and when a task opens.
 */
package com.ixrenix.dash.ui.game

import android.content.Intent
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.AdListener
import app.ads.RewardedVideoAd
import app.analytics.AnalyticsEvent
import app.analytics.AppConfig
import app.analytics.AppConfig2
import app.analytics.TrackField
import app.binding2.ActivityWheelGameBinding
import app.util.AppUtils
import app.util.EventUtils
import app.util.MMKVUtils
import app.util.RsaUtil
import app.webbridge.RewardWebBridge
import app.webbridge.RewardWebListener
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.model.event.CompleteTaskEvent
import com.ixrenix.dash.model.event.ReceiveTaskEvent
import com.ixrenix.dash.model.event.RefreshPointEvent
import com.ixrenix.dash.model.event.RefreshSpinNumEvent
import com.ixrenix.dash.ui.offer.activity.OfferDetailActivity
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import window.WindowUtils

class WheelGameActivity : BaseActivity<ActivityWheelGameBinding>() {


    // 提示工具
    private var loadingDialog: LoadingDialog? = null

    /**
     * Stays null until initView builds it, so the safe calls below do nothing for events that
     * arrive before then.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Replaced on every loadRewardAd call, so onDestroy destroys only the most recent instance.
     */
    private var adManager: RewardedVideoAd? = null
    /**
     * Set when the activity object is created, so reported times include startup before initView;
     * created at 10000 ms and finished at 12500 ms gives 2.5F.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var pageLoadPending = true // 加载完成尚未上报
    private var errorReportPending = true // 加载失败尚未上报
    /**
     * Methods are invoked from page script through "globalBridge", which posts each call that
     * returns nothing to the main looper.
     */
    private val jsCallback = object : RewardWebListener {
        // Goes through onBackPressed so that leaving from the page posts the same refresh events
        // and analytics as the hardware back key.
        override fun goBack() {
            onBackPressed()
        }

        override fun refreshPoints() {
            EventBus.getDefault().post(RefreshPointEvent())
        }

        override fun showRewardAd() {
            loadRewardAd()
        }

        // Empty or null input returns an empty string without calling RsaUtil.
        override fun decrypt(dataDecrypt: String?): String {
            if (dataDecrypt.isNullOrEmpty()) return ""
            return RsaUtil.decryptByDefaultPublicKey(dataDecrypt)
        }

        // Unlike decrypt, null or empty input is passed on to RsaUtil unchanged.
        override fun encrypt(dataEncrypt: String?): String {
            return RsaUtil.encryptByDefaultPublicKey(dataEncrypt)
        }

        override fun showTaskList(taskId: String) {
            // The detail screen only opens for numeric ids; a non-numeric or empty id from the
            // page opens nothing.
            openOfferDetail(taskId)
        }

        override fun eventClick(event: String, times: String) {
            EventUtils.instance.trackEvent(
                AnalyticsEvent.LOTTERY_PAGE_ACTION,
                TrackField.ACTION to event,
                TrackField.TIMES to times
            )
        }

        override fun eventShowPop(action: String) {
            EventUtils.instance.trackEvent(
                AnalyticsEvent.LOTTERY_RESULT,
                TrackField.SHOW to action
            )
        }

        // Codes 0 to 3 map to request, show, empty and click; only the request event leaves out
        // taskId, and any other code logs nothing.
        override fun taskListEvent(type: Int, taskId: String) {
            when (type) {
                0 -> EventUtils.instance.trackEvent(
                    AnalyticsEvent.TASK_LIST_REQUEST,
                    TrackField.PAGE to "lottery_page",
                    TrackField.TYPE to "lottery"
                )

                1 -> EventUtils.instance.trackEvent(
                    AnalyticsEvent.TASK_LIST_SHOW,
                    TrackField.PAGE to "lottery_page",
                    TrackField.TYPE to "lottery",
                    TrackField.ID to taskId
                )

                2 -> EventUtils.instance.trackEvent(
                    AnalyticsEvent.TASK_LIST_EMPTY,
                    TrackField.PAGE to "lottery_page",
                    TrackField.TYPE to "lottery",
                    TrackField.ID to taskId
                )

                3 -> {
                    EventUtils.instance.trackEvent(
                        AnalyticsEvent.TASK_LIST_CLICK,
                        TrackField.PAGE to "lottery_page",
                        TrackField.TYPE to "lottery",
                        TrackField.ID to taskId
                    )
                }
            }
        }
    }

    /**
     * Reuses one loading dialog across calls and builds a new ad each time; the dialog stays up
     * until the ad errors or closes, or the activity resumes.
     */
    private fun loadRewardAd() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showPopupWindow()

        adManager = RewardedVideoAd(
            adUnitId = "YOUR_AD_PLACEMENT_ID",
            activity = this@WheelGameActivity,
            scenesId = "wheel",
            adListener = object : AdListener {
                override fun onAdLoaded() {
                    adManager?.showAd()
                }

                // The POST's response is awaited but not read, so a failed call leaves no trace on
                // screen.
                override fun onAdReward() {
                    scopeNetLife {
                        Post<String>("incentive/video").await()
                    }
                }

                override fun onAdClicked() {
                    // ignore
                }

                override fun onAdError(adEvent: String?, errorMsg: String?) {
                    // Posted to the main looper so the dialog is dismissed on the UI thread
                    // whichever thread the ad callback runs on.
                    Handler(Looper.getMainLooper()).post {
                        loadingDialog?.dismiss()
                    }
                }

                override fun onAdShown() {
                }

                override fun onAdClose() {
                    Handler(Looper.getMainLooper()).post {
                        loadingDialog?.dismiss()
                    }


                }
            })
        adManager?.showWhenReady()
    }

    /**
     * 打开任务详情页面
     * @param taskId 任务id
     */
    private fun openOfferDetail(taskId: String) {
        // The elvis return exits the whole method, so for "42" the screen opens with task_id 42,
        // while for "abc" no intent is built and no ReceiveTaskEvent is posted.
        val params = arrayOf(
            "task_id" to (taskId.toIntOrNull() ?: return),
            "sourcePage" to "lottery_page",
            "sourceType" to "lottery"
        )
        val intent = Intent(this, OfferDetailActivity::class.java)
        if (params.isNotEmpty()) {
            intent.putExtras(*params)
        }
        startActivity(intent)
        EventBus.getDefault().post(ReceiveTaskEvent(0, ""))
    }

    /**
     * Declared before initView uses it; its progress hook is what hides the bar that initView
     * shows.
     */
    private var chromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Hides the bar once progress reaches 99 or 100; nothing makes it visible again on
            // later loads in the same page.
            if (newProgress > 98) {
                binding.progressBar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }
    }

    /**
     * Must stay below jsCallback, because property initializers run in declaration order and the
     * listener would still be null here if the two were swapped.
     */
    private var jsBridge = RewardWebBridge(jsCallback)

    override fun initData() {

    }

    override fun initView() {


        WindowUtils.immersive(this)

        val languageCode = AppUtils.getLanguageCode()

        val local = MMKVUtils
        // Values are joined into the query as they are, without URL encoding, so they reach the
        // page exactly as stored.
        val url = "https://resource.spinapp.example/wheel" +
                "?token=Bearer ${local.accessToken}" +
                "&riskControl=${local.isInReview}" +
                "&isFirst=${local.isFirstVisitWheel}" +
                "&appId=${AppConfig2.brandName}" +
                "&appVersion=${com.blankj.utilcode.util.AppUtils.getAppVersionName()}" +
                "&language=$languageCode" +
                "&baseUrl=https://api.spinapp.example/rich/&debugVConsole=${AppConfig.isDebug}"


        // Shown before the load starts and hidden by chromeClient near completion.
        binding.progressBar.visibility = View.VISIBLE
        // AgentWeb 初始化
        agentWeb = AgentWeb.with(this).setAgentWebParent(
            binding.adView,
            -1,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT
            )
        ).useDefaultIndicator(android.graphics.Color.parseColor("#1aad19"), 6)
            .setWebChromeClient(chromeClient).setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // WebViewClient callbacks fire for every page and sub-resource, so each flag
                    // is cleared on first use and later loads or failing resources are not
                    // reported again.
                    if (pageLoadPending) {
                        pageLoadPending = false
                        EventUtils.instance.trackEvent(
                            AnalyticsEvent.H5_LOAD,
                            TrackField.PAGE to "wheel",
                            TrackField.TIMES to ((System.currentTimeMillis() - startTime) / 1000F)
                        )
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (errorReportPending) {
                        errorReportPending = false
                        EventUtils.instance.trackEvent(
                            AnalyticsEvent.H5_LOAD_FAILED,
                            TrackField.PAGE to "wheel",
                            TrackField.TIMES to ((System.currentTimeMillis() - startTime) / 1000F)
                        )
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // 证书无效时中止加载
                    handler?.cancel()
                }

            }).addJavascriptInterface("globalBridge", jsBridge).createAgentWeb().ready().go(url)
        // Applied to the created web view; LOAD_NO_CACHE makes each request go to the network
        // instead of the cache.
        agentWeb?.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Cleared only after the URL has read it, so only the first opening ever sends
        // isFirst=true.
        local.isFirstVisitWheel = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CompleteTaskEvent) {
        // Runs on the main thread as the subscription requires; it calls the page's refreshTask
        // function and does nothing while agentWeb is null.
        agentWeb?.jsAccessEntrace?.quickCallJs("refreshTask")

    }

    override fun createBinding(): ActivityWheelGameBinding {
        return ActivityWheelGameBinding.inflate(layoutInflater)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // These posts let other screens reload points and spin count once this screen is left.
        EventBus.getDefault().post(RefreshPointEvent())
        EventBus.getDefault().post(RefreshSpinNumEvent())
        EventUtils.instance.trackEvent(
            AnalyticsEvent.HOME_PAGE_VIEW,
            TrackField.SOURCE to "lottery",
            TrackField.SHOW to "home_page"
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad and the web view are released after the base class's own teardown.
        adManager?.destroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
        // Returning from the full-screen ad resumes this activity, so any loading dialog still
        // open is closed here.
        loadingDialog?.dismiss()
    }

}
