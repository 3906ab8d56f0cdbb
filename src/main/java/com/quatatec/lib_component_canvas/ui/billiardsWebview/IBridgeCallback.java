/*
 * Single-method callback that receives a string of data.
 */
package com.quatatec.lib_component_canvas.ui.billiardsWebview;

public interface IBridgeCallback {
    void onCallback(String data);
}
