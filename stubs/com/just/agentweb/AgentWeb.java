// Replacement for AgentWeb (not served by the registry): a platform WebView put in the given parent, with JavaScript, bridges, clients and lifecycle
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final JsAccessEntrace jsAccessEntrace;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        webCreator = () -> webView;
        webLifeCycle = new WebLifeCycle(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public WebCreator getWebCreator() { return webCreator; }

    public WebLifeCycle getWebLifeCycle() { return webLifeCycle; }

    public JsAccessEntrace getJsAccessEntrace() { return jsAccessEntrace; }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) { this.webView = webView; }

        public void onResume() { webView.onResume(); webView.resumeTimers(); }

        public void onPause() { webView.onPause(); webView.pauseTimers(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class JsAccessEntrace {
        private final WebView webView;

        JsAccessEntrace(WebView webView) { this.webView = webView; }

        /** Calls window.method(params...) in the page, each parameter as a JS string. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            webView.evaluateJavascript(js.append(')').substring("javascript:".length()), null);
        }
    }

    /** The builder; each step returns it, and createAgentWeb() puts the WebView in its parent. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private final Map<String, Object> interfaces = new LinkedHashMap<>();
        private AgentWeb agentWeb;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) { return setAgentWebParent(parent, -1, lp); }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        /**
         * Adds no progress bar over the page, unlike AgentWeb, whose default indicator shows a bar
         * with the page's loading progress.
         */
        public AgentBuilder useDefaultIndicator() { return this; }

        /**
         * The color and height are ignored and no progress bar is shown, unlike AgentWeb, which
         * draws its loading bar in this color and height.
         */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) { return this; }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) { webViewClient = client; return this; }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) { webChromeClient = client; return this; }

        public AgentBuilder addJavascriptInterface(String name, Object bridge) { interfaces.put(name, bridge); return this; }

        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public AgentBuilder createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            for (Map.Entry<String, Object> e : interfaces.entrySet()) webView.addJavascriptInterface(e.getValue(), e.getKey());
            if (parent != null) parent.addView(webView, index, layoutParams);
            agentWeb = new AgentWeb(webView);
            return this;
        }

        public AgentBuilder ready() { return this; }

        public AgentWeb go(String url) {
            if (agentWeb == null) createAgentWeb();
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
