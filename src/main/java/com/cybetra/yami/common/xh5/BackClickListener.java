/*
 * Handles a debounced tap on the title bar's back icon. It steps the fragment's web view back one
 * page only when the web view has history and the activity's jumpUri carries can_go_back=1. It
 * finishes the activity in every other case, including when any step throws.
 */
package com.cybetra.yami.common.xh5;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class BackClickListener extends DebouncedClickListener {
    final XBrowserActivity activity;
    final XBrowserFragment fragment;

    BackClickListener(XBrowserActivity activity, XBrowserFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        try {
            // createLoadingPage only returns the fragment's existing web view, which is null
            // before initPresenter and after onDestroyView; a null here finishes the activity.
            WebView webView = fragment.createLoadingPage();
            if (webView != null && webView.canGoBack()) {
                if (!TextUtils.isEmpty(activity.jumpUri)) {
                    if (TextUtils.equals("1",
                        UrlUtils.parseUrlParams(activity.jumpUri).getParam("can_go_back"))) {
                        webView.goBack();
                    } else {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }

            } else {
                activity.finish();
            }
        } catch (Exception e) {
            activity.finish();
        }
    }
}
