package com.cybetra.yami.common.scheme.ui.browserHelp;

/** A JavaScript function of the page that native code calls back, with the page's helper. */
class JsCallbackBridge {
    final SonicJsInterface browserHelper;
    final String functionName;

    JsCallbackBridge(SonicJsInterface browserHelper, String functionName) {
        this.browserHelper = browserHelper;
        this.functionName = functionName;
    }
}
