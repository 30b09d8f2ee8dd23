/*
 * Serves the share page under "globalBridge". Event, group-join, share and back calls are
 * forwarded to a ShareWebListener on the main thread. decrypt and encrypt call the listener
 * synchronously on the JavaScript bridge thread and hand its string back to the page.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.util2.WebBridge

open class ShareWebBridge(private val listener: ShareWebListener) :WebBridge {
    private val handler = Handler(Looper.getMainLooper()) {
        false
    }

    /**
     * eventClick and eventJson take the same two strings but reach different listener methods.
     */
    @JavascriptInterface
    fun eventClick(eventName:String, eventJson:String) {
        handler.post { listener.eventClick(eventName,eventJson) }
    }

    @JavascriptInterface
    fun eventJson(eventName:String, eventJson:String) {
        handler.post { listener.eventJson(eventName,eventJson) }
    }

    @JavascriptInterface
    fun joinTheGroup(url: String) {
        handler.post { listener.joinTheGroup(url) }
    }

    /**
     * Both ids are passed to the listener exactly as the page sent them.
     */
    @JavascriptInterface
    fun shareToEarn(taskId: String,agentId:String) {
        handler.post { listener.shareToEarn(taskId,agentId) }
    }

    @JavascriptInterface
    fun goBack() {
        handler.post { listener.goBack() }
    }

    /**
     * This runs on the calling bridge thread rather than the main thread because JavaScript waits
     * for the returned string.
     */
    @JavascriptInterface
    fun decrypt(dataDecrypt: String?):String {
        return listener.decrypt(dataDecrypt)
    }

    @JavascriptInterface
    fun encrypt(dataEncrypt: String?): String {
        return listener.encrypt(dataEncrypt)
    }

    override fun getName(): String {
        return "globalBridge"
    }
}
