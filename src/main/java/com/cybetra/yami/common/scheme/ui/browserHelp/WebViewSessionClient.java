/*
 * Adapts one Android WebView to the Sonic SonicSessionClient interface. bindWebView must be called
 * before any load method, because each one forwards straight to the bound view. destroy destroys
 * the view and clears the reference, after which getWebView returns null.
 */
package com.cybetra.yami.common.scheme.ui.browserHelp;

import android.os.Bundle;
import android.webkit.WebView;

import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionClient;

import java.util.HashMap;

public class WebViewSessionClient extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(final String url, Bundle bundle) {
        webView.loadUrl(url);
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        // The headers are dropped, and the data is loaded exactly as loadDataWithBaseUrl loads it.
        loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
