package com.ixrenix.dash.webkit.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.WebBridge

/**
 * A WebView with JavaScript on that hands the page its bridge, under the bridge's own name, before
 * the first load. Subclasses give the bridge and may react to finished pages.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
abstract class BaseWebView<T : WebBridge>(context: Context) : WebView(context) {

    private var bridgeAdded = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Setting a client keeps links loading inside this view and forwards finished pages to the
        // subclass hook.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@BaseWebView.onPageFinished(view, url)
            }
        }
    }

    abstract fun getJavaScriptClient(): T

    open fun getWebDebugEnable(): Boolean = false

    open fun onPageFinished(view: WebView, url: String) {}

    override fun loadUrl(url: String) {
        // The bridge is read here rather than at construction, when a subclass's fields are not
        // yet set.
        if (!bridgeAdded) {
            bridgeAdded = true
            // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the
            // process.
            setWebContentsDebuggingEnabled(getWebDebugEnable())
            val bridge = getJavaScriptClient()
            // The bridge is added once, under its own name, before the first page loads.
            addJavascriptInterface(bridge, bridge.getName())
        }
        super.loadUrl(url)
    }
}
