package com.quatatec.lib_component_canvas.ui.billiardsWebview;

/**
 * Picks which jsWebBridge entry point dispatchMessageToJS formats a message into.
 */
public enum BridgeDispatchType {

    /**
     * call function from java to js
     */
    DispatchCallFunc,

    /**
     * respond message from java to js
     */
    DispatchResponse,
}
