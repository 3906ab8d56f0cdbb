/*
 * Wraps an optional delegate WebViewClient: nearly every callback is forwarded to the delegate
 * when one is set and otherwise falls back to the base WebViewClient behaviour, with some forwards
 * also gated on the device API level. onPageStarted and onPageFinished drive the loadFinished
 * flag, which doJoinGame reads to decide whether the gameJoin call can go to the page now.
 * initUserData stores the room and user values that joinGame later packs into a map and hands to
 * BridgeWebView.callJavaScriptFunc on the main thread. onAppBack calls callJavaScriptFunc directly
 * with an appBack map. Both URL-override methods load the target URL into the same view themselves
 * before any delegate is asked.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.cybetra.yami.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebViewClient extends WebViewClient {

    /**
     * Created on the first joinGame call and bound to the main looper, so posted gameJoin calls
     * run on the UI thread whatever thread called doJoinGame.
     */
    private Handler mHandler = null;

    /**
     * Delegate that receives forwarded callbacks; while it is null, each override falls back to
     * the base WebViewClient implementation.
     */
    private WebViewClient _webViewClient;

    /**
     * Cleared by onPageStarted and set only after onPageFinished has returned from the delegate;
     * volatile so a read from another thread sees the latest value.
     */
    private volatile boolean loadFinished = false;

    /**
     * Starts true; doJoinGame sets it false when it sends the join immediately and true when the
     * page is still loading.
     */
    private volatile boolean needSendGameJoinedByWebview = true;

    /**
     * Passing null makes later callbacks use the base WebViewClient behaviour again; the new
     * client takes effect from the next callback on.
     */
    public void updateWebViewClient(WebViewClient webViewClient) {
        _webViewClient = webViewClient;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtils.log("TEST_WEBVIEW", "onPageStarted, url = " + url);
        // Reset before forwarding, so a doJoinGame during the new load defers instead of sending
        // to a page that is not ready.
        loadFinished = false;
        if (_webViewClient != null) {
            _webViewClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtils.log("TEST_WEBVIEW", "onPageFinished, url = " + url);
        if (_webViewClient != null) {
            _webViewClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
        // Set after the delegate returns, so a doJoinGame issued from inside the delegate's
        // onPageFinished still sees false and only marks the join as pending.
        loadFinished = true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        LogUtils.log("TEST_WEBVIEW", "doUpdateVisitedHistory,,,");
        if (_webViewClient != null) {
            _webViewClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        LogUtils.log("TEST_WEBVIEW", "onFormResubmission,,,");
        if (_webViewClient != null) {
            _webViewClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (_webViewClient != null) {
            _webViewClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        LogUtils.log("TEST_WEBVIEW", "onPageCommitVisible, url = " + url);
        // The delegate is used only from API 23 (M) up; on older devices super runs even when a
        // delegate is set.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            _webViewClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Same pattern with an API 11 (HONEYCOMB) gate: below it the delegate is skipped and super
        // decides the response.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return _webViewClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        LogUtils.log("TEST_WEBVIEW", "onTooManyRedirects,,,");
        if (_webViewClient != null) {
            _webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedError,,,errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl);
        if (_webViewClient != null) {
            _webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedError,,,");
        // Gated on API 23 like onPageCommitVisible; older devices fall through to super even with
        // a delegate set.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            _webViewClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedHttpError,,,");
        // Below API 23 the delegate never sees HTTP errors; super handles them instead.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            _webViewClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedClientCertRequest,,,");
        // Below API 21 (LOLLIPOP) the request goes to super even when a delegate is set.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            _webViewClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedHttpAuthRequest,,,");
        if (_webViewClient != null) {
            _webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (_webViewClient != null) {
            return _webViewClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (_webViewClient != null) {
            _webViewClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        LogUtils.log("TEST_WEBVIEW", "onScaleChanged,,,");
        if (_webViewClient != null) {
            _webViewClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedLoginRequest,,,");
        // Gated on API 12 (HONEYCOMB_MR1); below it super handles the login request.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            _webViewClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //always open webpage in the same webview
        LogUtils.log("TEST_WEBVIEW", "shouldOverrideUrlLoading, url = " + url);
        // The URL is loaded here before the delegate is asked, so it loads whatever the delegate
        // returns; with no delegate, true tells WebView not to load it again itself.
        view.loadUrl(url);
        if (_webViewClient != null) {
            return _webViewClient.shouldOverrideUrlLoading(view, url);
        } else {
            return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LogUtils.log("TEST_WEBVIEW", "shouldOverrideUrlLoading...");
        // WebResourceRequest.getUrl exists only from API 21, hence the guard before loading.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.loadUrl(request.getUrl().toString());
        }
        // The delegate is consulted only on API 24 and up. Otherwise the load above is the only
        // one, even when a delegate is set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (_webViewClient != null) {
                return _webViewClient.shouldOverrideUrlLoading(view, request);
            }
        }

        // Returning true tells WebView not to handle the request itself.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtils.log("TEST_WEBVIEW", "onReceivedSslError,,,");
        if (_webViewClient != null) {
            _webViewClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Below API 21 the delegate is skipped and super supplies the response.
        if (_webViewClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return _webViewClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Must run before joinGame's posted task runs, since the task reads these fields when it
     * executes; fields never set are sent as 0 or null.
     */
    public void initUserData(int gameType, int gamePos, String roomTitle, String roomId, String userId, String otherUserId, String userIcon, String userName, int userType, int userSex) {
        this.gameType = gameType;
        this.gamePos = gamePos;
        this.roomTitle = roomTitle;
        this.roomId = roomId;
        this.userId = userId;
        this.otherUserId = otherUserId;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userType = userType;
        this.userSex = userSex;
    }

    /**
     * Sends the join only once the page has finished loading; otherwise it just records that a
     * join is pending. Nothing in this class sends it later, so the join goes out only if
     * doJoinGame is called again after onPageFinished.
     */
    public void doJoinGame(final BridgeWebView webView) {
        LogUtils.log("TEST_WEBVIEW", "doJoinGame, loadFinished = " + loadFinished);
        if (loadFinished) {
            needSendGameJoinedByWebview = false;
            joinGame(webView);
        } else {
            needSendGameJoinedByWebview = true;
        }
    }

    private void joinGame(final BridgeWebView webView) {
        LogUtils.log("TEST_WEBVIEW", "webviewClient, joinGame(), loadFinished = " + loadFinished
                + ", needSendGameJoinedByWebview = " + needSendGameJoinedByWebview);
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // A zero delay still queues the task on the main looper, so it runs on the UI thread after
        // the current message finishes rather than inline.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fields are read when the task runs, so an initUserData call between posting and
                // running changes what is sent.
                Map map = new HashMap();
                map.put("roomType", gameType);
                map.put("roomName", roomTitle);
                map.put("roomId", roomId);
                map.put("userType", userType);
                // vsType is always sent as 0; nothing in this class sets it.
                map.put("vsType", 0);
                map.put("userId", userId);
                map.put("userIcon", userIcon);
                map.put("userName", userName);
                map.put("gamePos", gamePos);
                map.put("userSex", userSex);
                // userGroup pairs this user with the other user, e.g. userId "a" and otherUserId
                // "b" give ["a", "b"]; a null otherUserId stays a null element.
                map.put("userGroup", new String[]{userId, otherUserId});
                webView.callJavaScriptFunc("gameJoin", map, null);
            }
        }, 0);
    }

    /**
     * Unlike joinGame, sends immediately on the calling thread and does not check loadFinished.
     */
    public void onAppBack(final BridgeWebView webView) {
        Map map = new HashMap();
        map.put("appType", 1);
        webView.callJavaScriptFunc("appBack", map, null);
    }

    /**
     * Returns 0 until initUserData has been called.
     */
    public int getUserType() {
        return userType;
    }

    /**
     * Package-private fields written within this class only by initUserData and read by joinGame's
     * task and getUserType.
     */
    int gameType;
    int gamePos;
    String roomTitle;
    String roomId;
    String userId;
    String otherUserId;
    String userIcon;
    String userName;
    int userType;
    int userSex;
}
