/*
 * Enables JavaScript and DOM storage, honours a page's viewport tag, and opens pages zoomed out so
 * their width fits the view.
 */
package com.quatatec.plus.statistic.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings the app's H5 pages need.
 */
public class WebViewHelper {

    public static void initSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
