/*
 * Shared bridge constants: the prefix for pending-callback keys, two String.format script
 * templates, and a script-length threshold of 2,097,152 characters.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

public class BridgeConfig {
    static int URL_MAX_CHARACTER_NUM = 2*1024*1024;

    static String BRIDGE_CALL_KEY = "CB_KEY_";

    static String RESPONSE_FROM_JAVA = "javascript:jsWebBridge.responseFromJava('%s');";
    static String CALLFUNC_FROM_JAVA = "javascript:jsWebBridge.callFuncFromJava('%s');";
   static String JS_BRIDGE_SCRIPT = "jsWebBridge.js";


}
