/*
 * Handles a debounced tap on the title bar's right icon. Unless the activity's url carries
 * is_show_kefu=1, it calls the page's openNative JavaScript function; otherwise it opens
 * KeFuActivity.
 */
package com.cybetra.yami.common.xh5;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.user.activity.KeFuActivity;

class KefuClickListener extends DebouncedClickListener{
    final XBrowserActivity activity;
    final XBrowserFragment fragment;

    KefuClickListener(XBrowserActivity activity, XBrowserFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }


    @Override
    protected void onSafeClick(View v) {
        // The flag is read from activity.url here, while setupTitleBarActions picks the icon from
        // the is_show_kefu value in jumpUri.
        if (!TextUtils.equals("1",
            UrlUtils.parseUrlParams(
                activity.url).getParam("is_show_kefu"))) {
            WebView webView = fragment.createLoadingPage();
            if (webView != null) {
                webView.loadUrl(
                    "javascript:(function() { " + "openNative()" + "})()");
            }
        } else {
            activity.openActivity(KeFuActivity.class);
        }
    }
}
