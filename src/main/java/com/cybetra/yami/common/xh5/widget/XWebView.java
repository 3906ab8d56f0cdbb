package com.cybetra.yami.common.xh5.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The WebView of the in-app H5 pages: JavaScript and DOM storage on, as the pages' JS bridge needs.
 */
public class XWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public XWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
