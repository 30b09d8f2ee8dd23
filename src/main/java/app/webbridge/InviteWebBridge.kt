/*
 * Exposes page callbacks to JavaScript under the name "globalBridge". Each call is forwarded to an
 * InviteWebListener on the main thread, in the order the calls arrive.
 */
package app.webbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.log.Logger
import app.util2.WebBridge

open class InviteWebBridge(private val listener: InviteWebListener) : WebBridge {
    /**
     * JavaScript interface methods run on a WebView background thread, so every call is posted to
     * the main looper. The callback returns false and handles no messages itself.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        false
    }

    @JavascriptInterface
    fun onHtmlLoaded() {
        handler.post { listener.onHtmlLoaded() }
    }

    @JavascriptInterface
    fun clickInvite() {
        Logger.log("clickInvite")
        handler.post { listener.onInviteClick() }
    }

    @JavascriptInterface
    fun eventClick(event:String) {
        handler.post { listener.onEvent(event) }
    }


    override fun getName(): String {
        return "globalBridge"
    }
}
