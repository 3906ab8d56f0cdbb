/*
 * A WebView that carries a two-way JSON message bridge with page scripts. callJavaScriptFunc and
 * responseToJavascript wrap a call or a reply into JSRequest or JSResponse. The message is
 * serialized with the injected Gson, escaped, and run through one of the BridgeConfig script
 * templates. A call that expects an answer stores its callback under a generated key in
 * _responseCallMap, which BridgeJavaScriptInterface shares and drains when the page answers. Page
 * events go through an internal BridgeWebViewClient, and game callbacks go to an optional
 * H5GameDelegate.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import android.util.ArrayMap;
import com.cybetra.yami.common.utils.LogUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

public class BridgeWebView extends WebView {
    private BridgeWebViewClient _webViewClient;
    /**
     * A counter that only grows, so the keys run CB_KEY_0, CB_KEY_1 and so on.
     */
    private long _callbackId = 0;
    /**
     * An entry leaves this map only when callResponse receives its key. A callback the page never
     * answers stays here.
     */
    private Map<String, IBridgeCallback> _responseCallMap = new ArrayMap<>();
    /**
     * This stays null until initJsonUtil is called. While it is null, dispatchMessageToJS sends
     * nothing, so initJsonUtil must run before any bridge traffic.
     */
    private Gson _jsonUtil;

    private H5GameDelegate delegate;

    public BridgeWebView(Context context) {
        super(context);
        initBridgeWebView();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridgeWebView();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBridgeWebView();
    }

    /**
     * Recurses depth-first, so a directory is emptied before its own delete is attempted. numDays
     * is compared directly with lastModified as an epoch-millisecond cutoff. With the current time
     * passed, every entry modified before now is deleted. The count includes deleted directories.
     * An exception, such as a null listFiles result, ends the scan and returns the count reached
     * so far.
     */
    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    //给UI提供用户数据
    public void initUserData(int user_id, int user_type, String phone, String nickname, String avatar, String token,
                             String device_id, String device_ip, int type, int is_admin) {
        // _webViewClient is assigned in every constructor, so in practice this always forwards.
        if (_webViewClient != null)
            _webViewClient.initUserData(user_id, user_type, phone, nickname, avatar, token, device_id, device_ip, type, is_admin);
    }

    /**
     * Every constructor calls this, so each instance starts with JavaScript, DOM storage and the
     * bridge client installed.
     */
    public void initBridgeWebView() {
        // Fully transparent, so whatever lies behind the view shows until the page paints.
        this.setBackgroundColor(Color.TRANSPARENT);
        this.getSettings().setJavaScriptEnabled(true);

        this.getSettings().setDomStorageEnabled(true);

        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setLoadWithOverviewMode(true);
        getSettings().setAllowContentAccess(true);

        // 支持数据库
        this.getSettings().setDatabaseEnabled(true);
        this.getSettings().setAppCacheEnabled(true);
        this.getSettings().setSavePassword(false);
        this.getSettings().setSaveFormData(false);
        this.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        this.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        //https http同时
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources.
            this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        _webViewClient = new BridgeWebViewClient();
        this.setWebChromeClient(new WebChromeClient());

        // This calls super because this class's own setWebViewClient only forwards to
        // _webViewClient. Going through super registers the bridge client itself with the WebView.
        super.setWebViewClient(_webViewClient);
    }

    public Map<String, IBridgeCallback> getResponseCallMap() {
        return _responseCallMap;
    }

    public void initJsonUtil(Gson jsonUtil) {
        _jsonUtil = jsonUtil;
    }

    /**
     * Returns silently when the name is empty, or when the parameter is not a String and no Gson
     * is set. A String parameter is sent as-is, and anything else is serialized to JSON. A request
     * with no callback carries no key, so the page has nothing to answer to.
     */
    public void callJavaScriptFunc(String jsFuncName, Object jsFuncParam, IBridgeCallback onResponseCallback) {
        if (TextUtils.isEmpty(jsFuncName)) {
            return;
        }

        if (!(jsFuncParam instanceof String) && _jsonUtil == null) {
            return;
        }

        JSRequest jsRequest = new JSRequest();
        jsRequest._funcName = jsFuncName;
        if (jsFuncParam instanceof String) {
            jsRequest._funcParam = (String) jsFuncParam;
        } else {
            jsRequest._funcParam = _jsonUtil.toJson(jsFuncParam);
        }
        // The page answers through callResponse with this key, which finds the callback again.
        if (onResponseCallback != null) {
            jsRequest._callFuncKey = BridgeConfig.BRIDGE_CALL_KEY + (_callbackId++);
            _responseCallMap.put(jsRequest._callFuncKey, onResponseCallback);
        }

        dispatchMessageToJS(jsRequest, BridgeDispatchType.DispatchCallFunc);
    }

    public void joinGame() {
        if (_webViewClient != null) {
            _webViewClient.doJoinGame(this);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // An external client is handed to the bridge client instead of replacing it, so the bridge
        // client stays installed in the WebView.
        _webViewClient.updateWebViewClient(client);
    }

    /**
     * Cookies and caches are cleared before the client is told about the back event.
     */
    public void onAppBack() {
        // 清除缓存
        clearCache();
        if (_webViewClient != null) {
            _webViewClient.onAppBack(this);
        }
    }

    /**
     * An empty key is dropped, since the page could not match the reply. When called off the main
     * thread, the dispatch is posted to this view's queue, because dispatchMessageToJS acts only
     * on the main thread.
     */
    public void responseToJavascript(Object responseObj, final String callFuncKey) {
        if (TextUtils.isEmpty(callFuncKey)) {
            return;
        }

        if (!(responseObj instanceof String) && _jsonUtil == null) {
            return;
        }

        final JSResponse jsResponse = new JSResponse();
        jsResponse._callFuncKey = callFuncKey;
        if (responseObj instanceof String) {
            jsResponse._responseData = (String) responseObj;
        } else {
            jsResponse._responseData = _jsonUtil.toJson(responseObj);
        }

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            dispatchMessageToJS(jsResponse, BridgeDispatchType.DispatchResponse);
        } else {
            this.post(new Runnable() {
                @Override
                public void run() {
                    dispatchMessageToJS(jsResponse, BridgeDispatchType.DispatchResponse);
                }
            });
        }
    }

    private void dispatchMessageToJS(Object data, BridgeDispatchType type) {
        if (_jsonUtil == null) {
            return;
        }
        // 转义后嵌入 javascript 字符串参数
        String messageToJS = _jsonUtil.toJson(data)
                .replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'")
                .replaceAll("%7B", URLEncoder.encode("%7B"))
                .replaceAll("%7D", URLEncoder.encode("%7D"))
                .replaceAll("%22", URLEncoder.encode("%22"));

        // The dispatch type selects the template, and the escaped JSON fills its '%s'.
        String script = String.format(type == BridgeDispatchType.DispatchCallFunc
                ? BridgeConfig.CALLFUNC_FROM_JAVA
                : BridgeConfig.RESPONSE_FROM_JAVA, messageToJS);
        LogUtils.log("TEST_WEBVIEW", "dispatchMessageToJS, javascriptCommand = " + script);
        // Calls from any other thread send nothing. Scripts of 2,097,152 characters or more use
        // evaluateJavascript on API 19+, and shorter ones go through loadUrl as a javascript: URL.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // OS version >= 19, using new API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && script.length() >= BridgeConfig.URL_MAX_CHARACTER_NUM) {
                this.evaluateJavascript(script, null);
            } else {
                this.loadUrl(script);
            }
        }
    }

    public int getUserType() {
        if (_webViewClient != null) {
            return _webViewClient.getUserType();
        }
        // Without a client, 0 is reported.
        return 0;
    }

    /**
     * Both branches remove session cookies and then all cookies. The only difference is how the
     * change is persisted: flush on API 21+, and a CookieSyncManager sync on older versions.
     */
    public void clearCache() {
        try {
            // CookieSyncManager.createInstance must run before CookieSyncManager.getInstance is
            // used in the pre-21 branch.
            CookieSyncManager.createInstance(getContext().getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();

            //清除cookie即可
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                // Removes all cookies.
                cookieManager.removeAllCookie();
                CookieManager.getInstance().flush();
            } else {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }

            // 清除数据缓存
            this.clearCache(true);
            this.freeMemory();
            // The cache directory's parent is the app data directory, so this targets its
            // app_webview folder.
            File file = new File(getContext().getCacheDir().getParent() + "/app_webview");
            clearCacheFolder(file, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDelegate(H5GameDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Game callbacks are dropped when no delegate has been set.
     */
    public void handlerGameH5CallBack(String name, String params,int tag) {
        if (this.delegate != null) {
            this.delegate.handlerGameH5CallBack(name, params,tag);
        }
    }
}
