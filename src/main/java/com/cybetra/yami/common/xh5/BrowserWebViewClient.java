/*
 * Adds the fragment's loading and error UI to the scheme-aware web view client. Page start is
 * forwarded to the page listener, and page finish hides the spinner and, after a clean reload, the
 * error layout. Load errors show that layout, except that app scheme URLs are routed to the scheme
 * handler. Resource requests are served from the fragment's Sonic session when one exists. The
 * reloading and errorShown flags are shared with XBrowserFragment and cleared at the end of every
 * finished page.
 */
package com.cybetra.yami.common.xh5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import android.annotation.TargetApi;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.cybetra.yami.common.scheme.ui.SchemeWebViewClient;

class BrowserWebViewClient extends SchemeWebViewClient {
    final XBrowserFragment fragment;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base class gets the first chance to claim app scheme URLs; anything it declines is
        // loaded by the web view itself.
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return false;
    }



    BrowserWebViewClient(XBrowserFragment fragment, Activity host, String sourcePage) {
        super(host,sourcePage);
        this.fragment = fragment;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            // Both request overloads end in the string overload, so the session lookup lives in
            // one place.
            return shouldInterceptRequest(view, request.getUrl().toString());
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        if (fragment.pageListener != null) {
            fragment.pageListener.onPageStarted(webView, s);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Skipped when initSonic produced no session or the view has been destroyed.
        if (null != fragment.sonicSession) {
            fragment.sonicSession.getSessionContent().onPageFinished(s);
        }
        // In dialog style the spinner was never shown, so only the full-page style hides it here.
        if(!fragment.dialogStyle && fragment.getActivity() != null) {
            if (fragment.mLoadingIv != null) {
                fragment.mLoadingIv.setVisibility(View.GONE);
            }
        }
        // Only a reload that finished without an error in between hides the error layout, 150 ms
        // later on the web view's queue and only if the fragment is still attached then.
        if(fragment.reloading && !fragment.errorShown && fragment.getActivity() != null &&
                webView != null){
        webView.postDelayed(() -> {
                    if (fragment.getActivity() != null && fragment.mErrorLy != null) {
                        fragment.mErrorLy.setVisibility(View.GONE);
                    }
                },
            150);
        }
        // Cleared on every finish so the next reload tap starts from a clean state.
        fragment.errorShown = false;
        fragment.reloading = false;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
        SslError sslError) {
        // Any SSL error cancels the load, so a page with a bad certificate is never shown.
        sslErrorHandler.cancel();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
        String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // A failed scheme URL is handed to the scheme handler, and the error layout stays hidden.
        if(SchemeNavigator.isSchemeUrl(failingUrl)) {
            handleSchemeUrl(webView, failingUrl);
            return;
        }
        if (fragment.getActivity() != null) {
            ViewGroup errorLy = fragment.mErrorLy;
            if(errorLy != null) {
                errorLy.setVisibility(View.VISIBLE);
                // Makes the following onPageFinished keep the error layout visible.
                fragment.errorShown = true;
            }
        }

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        try {
            // Returning null lets the web view fetch the resource itself; an exception from the
            // session is logged and also ends in null.
            if (null != fragment.sonicSession
                    && null != fragment.sonicSession.getSessionContent()) {
                return (WebResourceResponse) fragment.sonicSession
                    .getSessionContent().interceptRequest(url);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
