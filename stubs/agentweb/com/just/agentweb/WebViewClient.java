// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the
// WebViewClient the app extends (a plain android.webkit.WebViewClient here).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
