/*
 * Plain holder for a call key, function name and parameter string.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

public class JSRequest {
    public String _callFuncKey; // call js 唯一标识码
    public String _funcName;
    public String _funcParam;
}
