/*
 * Forwards page titles from the web view to the fragment's title listener, dropping titles that
 * merely repeat part of the URL. It treats about:blank as a failed page by showing the error
 * layout, and grants extra database storage when a page exceeds its quota.
 */
package com.cybetra.yami.common.xh5;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {
    final XBrowserFragment fragment;

    BrowserChromeClient(XBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
        long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the page's estimated size, e.g. an estimate of 5 MB yields a 10 MB quota.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fragment.titleListener != null) {
            // about:blank shows the error layout and becomes an empty title, which the check below
            // lets through to the listener.
            if (TextUtils.equals("about:blank", title)) {
                if (fragment.getActivity() != null) {
                    fragment.mErrorLy.setVisibility(View.VISIBLE);
                }
                title = "";
            }
            // A non-empty title that is a substring of the current URL, such as the address shown
            // in place of a real title, is dropped so the bar keeps its earlier text.
            if (fragment.webView != null
                    && !TextUtils.isEmpty(fragment.webView.getUrl())
                    && !TextUtils.isEmpty(title)
                    && fragment.webView.getUrl().contains(title)) {
                return;
            }
            if (fragment.getActivity() != null) {
                fragment.titleListener.onTitleChanged(title);
            }
        }
    }

}
