// Replacement for AgentWeb's WebChromeClient (the library is not served by the registry): the platform client
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {}
