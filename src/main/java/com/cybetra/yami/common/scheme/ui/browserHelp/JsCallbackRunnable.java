/*
 * Calls a page JavaScript function when run. It builds a javascript: URL that invokes outer's
 * functionName with callbackName, escaped by ChatJsApi.toJsString, as a single-quoted argument,
 * and loads it in the session client's WebView.
 */
package com.cybetra.yami.common.scheme.ui.browserHelp;

class JsCallbackRunnable implements Runnable {
    final JsCallbackBridge outer;
    final String callbackName;


    JsCallbackRunnable(JsCallbackBridge outer, String callbackName) {
        this.outer = outer;
        this.callbackName = callbackName;
    }

    @Override
    public void run() {
        final String script = "javascript:" + outer.functionName + "('" +
                ChatJsApi.toJsString(callbackName) + "')";
        outer.browserHelper.sessionClient.getWebView().loadUrl(script);
    }
}
