/*
 * Serves the reward page under "globalBridge". Each method that returns nothing posts the matching
 * RewardWebListener callback to the main looper, which preserves call order. decrypt and encrypt
 * return the listener's string synchronously on the JavaScript bridge thread.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.util2.WebBridge

open class RewardWebBridge(private val listener: RewardWebListener) : WebBridge {
    private val handler = Handler(Looper.getMainLooper()) {
        false
    }

    @JavascriptInterface
    fun refreshPoints() {
        handler.post { listener.refreshPoints() }
    }

    @JavascriptInterface
    fun showRewardAd() {
        handler.post { listener.showRewardAd() }
    }

    @JavascriptInterface
    fun showTaskList(taskId: String) {
        handler.post { listener.showTaskList(taskId) }
    }

    @JavascriptInterface
    fun eventShowPop(event: String) {
        handler.post { listener.eventShowPop(event) }
    }

    /**
     * times arrives from JavaScript as a string and is passed on unchanged.
     */
    @JavascriptInterface
    fun eventClick(event: String, times:String) {
        handler.post { listener.eventClick(event,times) }
    }

    /**
     * eventType is passed through as an Int together with taskId; the listener decides what each
     * value means.
     */
    @JavascriptInterface
    fun taskListEvent(eventType: Int, taskId: String) {
        handler.post { listener.taskListEvent(eventType, taskId) }
    }

    @JavascriptInterface
    fun goBack() {
        handler.post { listener.goBack() }
    }

    /**
     * This is answered on the bridge thread, not posted, so the page receives the returned string
     * directly.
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
