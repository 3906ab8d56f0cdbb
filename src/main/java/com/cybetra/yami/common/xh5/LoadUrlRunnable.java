/*
 * Loads a given URL, here a javascript: call built by FileUploadCallback, into a web view when run
 * on the UI thread.
 */
package com.cybetra.yami.common.xh5;

import android.webkit.WebView;

class LoadUrlRunnable implements Runnable {
    final FileUploadCallback callback;
    final WebView view;
    final String url;

    LoadUrlRunnable(FileUploadCallback callback, WebView view, String url) {
        this.callback = callback;
        this.view = view;
        this.url = url;
    }

    public void run() {
        view.loadUrl(url);
    }
}
