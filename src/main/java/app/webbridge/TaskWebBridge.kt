/*
 * Serves the task page under "globalBridge". eventJson, joinTheGroup, refreshTask and goBack are
 * posted to a TaskWebListener on the main thread. decrypt and encrypt run synchronously on the
 * JavaScript bridge thread and return the listener's string.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.util2.WebBridge

open class TaskWebBridge(private val listener: TaskWebListener) :WebBridge {
    private val handler = Handler(Looper.getMainLooper()) {
        false
    }

    @JavascriptInterface
    fun eventJson(eventName:String, eventJson:String) {
        handler.post { listener.eventJson(eventName,eventJson) }
    }

    @JavascriptInterface
    fun joinTheGroup(url: String) {
        handler.post { listener.joinTheGroup(url) }
    }

    @JavascriptInterface
    fun refreshTask() {
        handler.post { listener.refreshTask() }
    }

    @JavascriptInterface
    fun goBack() {
        handler.post { listener.goBack() }
    }

    /**
     * This is not posted to the main thread, because the page needs the return value before its
     * call completes.
     */
    @JavascriptInterface
    fun decrypt(dataDecrypt: String?): String {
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
