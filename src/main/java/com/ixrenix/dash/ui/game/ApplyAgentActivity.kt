/*
 * Hosts a web page in an AgentWeb WebView, passing the access token, review flag, brand name, app
 * version, language, debug flag and nickname as query parameters. A JavaScript object named
 * globalBridge lets the page encrypt and decrypt through RsaUtil, track events, open group links,
 * share task links and go back. The activity forwards its pause, resume and destroy to the WebView
 * lifecycle, and it sends the back key to the web history first. It also registers itself as
 * AgentWeb's file compressor: picked images are shrunk with Luban on a pool thread and the
 * resulting URIs are handed back to the page's file chooser on the UI thread.
 */
package com.ixrenix.dash.ui.game

import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixrenix.dash.APP
import com.ixrenix.dash.base.BaseActivity
import com.ixrenix.dash.ui.pop.LoadingDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.WebChromeClient
import com.just.agentweb.filechooser.FileCompressor
import app.analytics.AppConfig
import app.analytics.AppConfig2
import app.binding2.ActivityWheelGameBinding
import app.log.Logger
import app.util.AppUtils
import app.util.EventUtils
import app.util.GroupJumper
import app.util.MMKVUtils
import app.util.RsaUtil
import app.webbridge.ShareWebBridge
import app.webbridge.ShareWebListener
import top.zibin.luban.Luban as ImageCompressor
import window.WindowUtils
import java.io.IOException

class ApplyAgentActivity : BaseActivity<ActivityWheelGameBinding>(), FileCompressor.FileCompressEngine {
    /**
     * Created by showLoadingDialog when a share starts and passed to AppUtils.shareTaskLink;
     * onResume dismisses it when the user comes back from the share target.
     */
    private var loadingDialog: LoadingDialog? = null
    private var agentWeb: AgentWeb? = null
    var webBridge: ShareWebListener = object : ShareWebListener {
        override fun encrypt(dataEncrypt: String?): String {
            val result: String = RsaUtil.encryptByDefaultPublicKey(dataEncrypt)
            Logger.log("result=$result")
            return result
        }

        override fun decrypt(dataDecrypt: String?): String {
            // Null or empty input returns an empty string without calling RsaUtil.
            if (dataDecrypt.isNullOrEmpty()) {
                return ""
            }
            val result: String = RsaUtil.decryptByDefaultPublicKey(dataDecrypt)
            Logger.log("result=$result")
            return result
        }

        override fun eventJson(eventName: String, eventJson: String) {
            EventUtils.trackJsonEvent(eventName, eventJson)
        }

        override fun joinTheGroup(url: String) {
            Logger.log("joinTheGroup=$url")
            GroupJumper.openGroupLink(this@ApplyAgentActivity, url)
        }

        override fun eventClick(eventName: String, eventJson: String) {
            EventUtils.trackJsonEvent(eventName, eventJson)
        }

        override fun shareToEarn(taskId: String, agentId: String) {
            Logger.log("share_to_earn_taskId=${taskId}__agentId=$agentId")
            // The dialog is created first so that this same instance can be handed to
            // shareTaskLink.
            showLoadingDialog()
            AppUtils.shareTaskLink(this@ApplyAgentActivity, taskId, agentId, loadingDialog)
        }

        override fun goBack() {
            onBackPressed()
        }
    }
    var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only progress of 99 or 100 hides the layout's progress bar; the default AgentWeb
            // indicator is configured separately in initView.
            if (newProgress > 98) {
                binding.progressBar.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
        }
    }
    /**
     * Property initializers run top to bottom, so this must stay below webBridge; placed above it,
     * the bridge would be built with a null listener.
     */
    private var javascriptBridge = ShareWebBridge(webBridge)
    public override fun createBinding(): ActivityWheelGameBinding {
        return ActivityWheelGameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        WindowUtils.immersive(this)
        val code = AppUtils.getLanguageCode()
        // The token parameter carries a "Bearer " prefix before the access token, and the other
        // values come from MMKVUtils, the app config and the language code.
        var url = ("https://resource.sampleapp.example/private-domain-me?token=Bearer " + MMKVUtils.accessToken
                + "&riskControl=" + MMKVUtils.isInReview + "&appId=" + AppConfig2.brandName
                + "&appVersion=" + com.blankj.utilcode.util.AppUtils.getAppVersionName() + "&isAgent=true&language=" + code
                + "&baseUrl=https://api.sampleapp.example/rich/&debugVConsole=" + AppConfig.isDebug
                + "&nickname=" + MMKVUtils.nickname)
        binding.progressBar.visibility = View.VISIBLE
        // The WebView is added to binding.adView at index -1, which appends it, with match-parent
        // width and height.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.adView, -1, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(Color.parseColor("#1aad19"), 6)
            .setWebChromeClient(webChromeClient)
            .addJavascriptInterface("globalBridge", javascriptBridge)
            .createAgentWeb().ready().go(url)
        agentWeb?.getWebCreator()?.webView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // LOAD_NO_CACHE makes the WebView fetch page resources from the network instead of its
        // cache.
        agentWeb?.webCreator?.webView?.settings?.cacheMode= WebSettings.LOAD_NO_CACHE
        // Registering this activity makes AgentWeb's file chooser route picked files through
        // compressFile below.
        FileCompressor.getInstance().registerFileCompressEngine(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first steps back in the web history; when back() reports there is none, the
        // activity finishes, and the key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && agentWeb != null) {
            if (!agentWeb!!.back()) {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun initData() {}
    override fun compressFile(
        type: String?,
        uri: Array<Uri>?,
        callback: ValueCallback<Array<Uri>>?
    ) {
        // A "system" type, a null array and an empty array are all returned unchanged without
        // compression.
        if ("system" == type) {
            callback!!.onReceiveValue(uri)
            return
        }
        if (uri != null) {
            if (uri.size == 0) {
                callback!!.onReceiveValue(uri)
                return
            }
        }
        if (uri == null) {
            callback!!.onReceiveValue(uri)
            return
        }
        // When the URIs cannot be turned into file paths, the originals are returned, since there
        // is nothing to compress.
        val targets = AgentWebUtils.uriToPath(this, uri)
        if (targets == null || targets.size == 0) {
            callback!!.onReceiveValue(uri)
            return
        }
        // Compression does file I/O, so it runs on the shared AsyncTask pool instead of the UI
        // thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            processFileChooserResult(
                targets,
                this@ApplyAgentActivity,
                uri,
                callback
            )
        }
    }

    private fun getFileExtension(filePath: String): String {
        var fileExtension = ""
        // Example: "/x/img.photo.jpg" gives "jpg"; a path with no dot, or with its only dot at
        // index 0, gives "".
        val index = filePath.lastIndexOf('.')
        if (index > 0) {
            fileExtension = filePath.substring(index + 1)
        }
        return fileExtension
    }

    private fun showLoadingDialog() {
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.showPopupWindow()
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss(false)
        }
    }

    companion object {
        private fun deliverOriginalUris(
            callback: ValueCallback<Array<Uri>>?,
            uris: Array<Uri>
        ) {
            callback!!.onReceiveValue(uris)
        }

        private fun processFileChooserResult(
            paths: Array<String>,
            activity: ApplyAgentActivity,
            uris: Array<Uri>,
            callback: ValueCallback<Array<Uri>>?
        ) {
            try {
                // Sized by paths and pre-filled with the matching URIs, so any slot not replaced
                // below keeps its original URI.
                val results = Array(paths.size) { uris[it] }
                for (i in paths.indices) {
                    val origin = paths[i]
                    val mime =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(activity.getFileExtension(origin))
                    // The MIME type is looked up from the extension, for example "jpg" gives
                    // "image/jpeg". Only image types are compressed, and with ignoreBy(100) Luban
                    // leaves files under 100 KB uncompressed.
                    if (!TextUtils.isEmpty(mime) && mime!!.startsWith("image")) {
                        val zipFile = ImageCompressor.with(APP.Companion.appContext())
                            .ignoreBy(100)
                            .setTargetDir(AgentWebUtils.getAgentWebFilePath(APP.Companion.appContext()))
                            .get(origin)
                        // The compressed file sits in AgentWeb's file directory and is turned back
                        // into a URI for the chooser.
                        val uri2 = AgentWebUtils.getUriFromFile(APP.Companion.appContext(), zipFile)
                        results[i] = uri2
                    } else {
                        results[i] = uris[i]
                    }
                }
                // ValueCallback results are delivered on the UI thread.
                AgentWebUtils.runInUiThread { deliverResult(callback, results) }
            } catch (ignore: IOException) {
                ignore.printStackTrace()
                // On an IOException the original URIs are sent back instead, so the file chooser
                // still gets an answer.
                AgentWebUtils.runInUiThread {
                    deliverOriginalUris(callback, uris)
                }
            }
        }

        private fun deliverResult(
            callback: ValueCallback<Array<Uri>>?,
            result: Array<Uri>
        ) {
            callback!!.onReceiveValue(result)
        }
    }
}
