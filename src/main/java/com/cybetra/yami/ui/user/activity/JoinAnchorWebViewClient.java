/*
 * Keeps link navigation inside the WebView: each requested URL is loaded back into the same view,
 * and true is returned so that no other app handles it.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class JoinAnchorWebViewClient extends WebViewClient {
    final JoinAnchorActivity activity;

    JoinAnchorWebViewClient(JoinAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // On API 21 and below, the request's toString() is loaded rather than its getUrl() value.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            view.loadUrl(request.toString());
        } else {
            view.loadUrl(request.getUrl().toString());
        }
        return true;
    }
}
