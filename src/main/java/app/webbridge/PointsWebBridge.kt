/*
 * Relays calls made by the page under "globalBridge" to a PointsWebListener. Calls that return
 * nothing are posted to the main thread. decrypt and encrypt run synchronously on the bridge
 * thread so their string can go back to the page.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.util2.WebBridge

open class PointsWebBridge(private val listener: PointsWebListener) : WebBridge {
    private val handler = Handler(Looper.getMainLooper()) {
        false
    }

    @JavascriptInterface
    fun refreshPoints() {
        handler.post { listener.refreshPoints() }
    }

    @JavascriptInterface
    fun pullUpInviteType(inviteType: Int) {
        handler.post { listener.pullUpInviteType(inviteType) }
    }

    @JavascriptInterface
    fun eventJson(eventName: String, eventJson: String) {
        handler.post { listener.eventJson(eventName,eventJson) }
    }

    @JavascriptInterface
    fun goBack() {
        handler.post { listener.goBack() }
    }
    /**
     * This is not posted: it runs on the JavaScript bridge thread so the result returns to the
     * page immediately. The listener's decrypt must therefore work off the main thread.
     */
    @JavascriptInterface
    fun decrypt(dataDecrypt: String?): String {
        return listener.decrypt(dataDecrypt)
    }

    @JavascriptInterface
    fun encrypt(dataEncrypt: String?): String {
        // The page-facing encrypt maps to the listener's encrypt2.
        return listener.encrypt2(dataEncrypt)
    }
    override fun getName(): String {
        return "globalBridge"
    }
}
