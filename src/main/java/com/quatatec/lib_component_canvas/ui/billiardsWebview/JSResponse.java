/*
 * Plain holder pairing a call key with response data.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

public class JSResponse {
    public String _callFuncKey;
    public String _responseData;
}
