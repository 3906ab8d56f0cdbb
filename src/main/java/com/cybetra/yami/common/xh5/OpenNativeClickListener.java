/*
 * Handles a debounced tap on the title bar's right text by calling the page's global openNative
 * JavaScript function. Nothing happens while the fragment's web view is null.
 */
package com.cybetra.yami.common.xh5;

import android.view.View;
import android.webkit.WebView;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class OpenNativeClickListener extends DebouncedClickListener {
    final XBrowserActivity activity;
    final XBrowserFragment fragment;

    OpenNativeClickListener(XBrowserActivity activity, XBrowserFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        WebView webView = fragment.createLoadingPage();
        if (webView != null) {
            webView.loadUrl("javascript:(function() { openNative()})()");
        }
    }
}
