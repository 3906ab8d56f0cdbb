/*
 * Connects page scripts to the owning BridgeWebView. callResponse is the only method marked
 * @JavascriptInterface, so it is the only one page scripts can reach once this object is
 * registered. It shares the view's pending-callback map by reference, so it can resolve keys
 * issued by callJavaScriptFunc. The other two methods just forward to the view.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cybetra.yami.common.utils.LogUtils;

import java.util.Map;

public class BridgeJavaScriptInterface {
    private BridgeWebView mWebView;
    private Map<String, IBridgeCallback> callbackMap;

    public BridgeJavaScriptInterface(BridgeWebView webView) {
        mWebView = webView;
        callbackMap = mWebView.getResponseCallMap();
    }

    @JavascriptInterface
    public void callResponse(String callFuncKey, String responseData) {
        LogUtils.log("TEST_WEBVIEW", "callResponse from js, callFuncKey = " + callFuncKey + ", responseData = " + responseData);
        if (TextUtils.isEmpty(callFuncKey)) {
            return;
        }

        if (callbackMap != null) {
            // Using remove rather than get makes each callback fire at most once. A repeated or
            // unknown key finds nothing and is ignored.
            IBridgeCallback bridgeCallback = callbackMap.remove(callFuncKey);
            if (bridgeCallback != null) {
                bridgeCallback.onCallback(responseData);
            }
        }
    }

    public void responseToJs(Object responseObj, String callFuncKey) {
        if (mWebView != null) {
            mWebView.responseToJavascript(responseObj, callFuncKey);
        }
    }

    public void responseToUI(String functionName, String responseObj,int tag) {
        if (mWebView != null) {
            mWebView.handlerGameH5CallBack(functionName, responseObj,tag);
        }
    }
}
