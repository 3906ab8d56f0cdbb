package com.cybetra.yami.common.xh5;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the plain web page's links inside its WebView.
 */
class NormalWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
