package com.ixrenix.dash.webkit

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.WebView
import com.ixrenix.dash.webkit.sdk.BaseWebView
import app.webbridge.RewardWebBridge

/**
 * Lint's default-constructor check is suppressed because the bridge is a required constructor
 * argument.
 */
@SuppressLint("ViewConstructor")
class AdWebWheelView(context: Context, private val adWebBridge: RewardWebBridge) :
    BaseWebView<RewardWebBridge>(context) {

    /**
     * The hardware layer is set before the base handling of the finished page runs.
     */
    override fun onPageFinished(view: WebView, url: String) {
        // Switch to hardware rendering once the page has loaded
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        super.onPageFinished(view, url)
    }

    override fun getJavaScriptClient(): RewardWebBridge {
        return adWebBridge
    }

    /**
     * Web debugging is enabled for this view only in debuggable builds.
     */
    override fun getWebDebugEnable(): Boolean {
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

}
