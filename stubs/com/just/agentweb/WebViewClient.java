// Replacement for AgentWeb's WebViewClient (the library is not served by the registry): the platform client
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {}
