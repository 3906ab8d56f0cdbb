/*
 * Exposes game event methods that page JavaScript can call through the WebView bridge. Most
 * handlers log the call and, when params is neither null nor empty, pass the event name, params
 * and callbackId to responseToUI inherited from BridgeJavaScriptInterface; otherwise the call ends
 * after logging. gameBegin only logs, and testCallFromJs answers through responseToJs keyed by a
 * string callback id.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cybetra.yami.common.utils.LogUtils;

public class MainJavaScriptInterface extends BridgeJavaScriptInterface {

    public MainJavaScriptInterface(BridgeWebView bridgeWebView) {
        super(bridgeWebView);
    }

    /** Game sdk: ready to play */
    @JavascriptInterface
    public void gameReady(String params, final int callbackId) {
        LogUtils.log("TEST_WEBVIEW", "gameReady: " + params + ", callbackId = " + callbackId);
        // TextUtils.isEmpty covers both null and "", so a call with no params is dropped after
        // logging; the same check guards every forwarding handler below.
        if (!TextUtils.isEmpty(params)) {
            responseToUI("gameReady", params, callbackId);
        }
    }

    /**
     *  Game start
     */
    @JavascriptInterface
    public void gameBegin(String params, final int callbackId) {
        // Only logged; no responseToUI call is made for this event, whatever params holds.
        LogUtils.log("TEST_WEBVIEW", "gameBegin: " + params + ", callbackId = " + callbackId);
    }

    /** Game sdk: game over */
    @JavascriptInterface
    public void gameOver(String params, int callbackId) {
        LogUtils.log("TEST_WEBVIEW", "gameOver: " + params + ", callbackId = " + callbackId);
        if (!TextUtils.isEmpty(params)) {
            responseToUI("gameOver", params, callbackId);
        }
    }

    /** Open user card */
    @JavascriptInterface
    public void openUserCard(String params, int callbackId) {
        LogUtils.log("TEST_WEBVIEW", "openUserCard: " + params + ", callbackId = " + callbackId);
        if (!TextUtils.isEmpty(params)) {
            responseToUI("openUserCard", params, callbackId);
        }
    }

    /** Game sdk: game exit */
    @JavascriptInterface
    public void gameExit(String params, int callbackId) {
        LogUtils.log("TEST_WEBVIEW", "gameExit: " + params + ", callbackId = " + callbackId);
        if (!TextUtils.isEmpty(params)) {
            responseToUI("gameExit", params, callbackId);
        }
    }

    /** Game sdk: join failed */
    @JavascriptInterface
    public void gameJoinFail(String params, int callbackId) {
        LogUtils.log("TEST_WEBVIEW", "gameJoinFail: " + params + ", callbackId = " + callbackId);
        if (!TextUtils.isEmpty(params)) {
            responseToUI("gameJoinFail", params, callbackId);
        }
    }

    /**
     * Takes the callback id as a String, unlike the int ids above, and replies with a fixed
     * message through responseToJs instead of responseToUI.
     */
    @JavascriptInterface
    public void testCallFromJs(String params, String callbackId) {
        LogUtils.log("TEST_WEBVIEW", "call java success: " + callbackId + ", params = " + params);
        // A null or empty callbackId means no reply is sent.
        if (!TextUtils.isEmpty(callbackId)) {
            responseToJs("response to javascript", callbackId);
        }
    }
}
