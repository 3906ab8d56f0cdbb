package com.cybetra.yami.common.xh5;

import android.webkit.WebView;

/**
 * The page events of {@link XBrowserTransparentActivity}'s browser. The dialog-style page has no
 * title bar or loading view to update when a page starts.
 */
class TransparentPageListener implements XBrowserFragment.PageEventListener {
    final XBrowserTransparentActivity activity;

    TransparentPageListener(XBrowserTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url) {
    }
}
