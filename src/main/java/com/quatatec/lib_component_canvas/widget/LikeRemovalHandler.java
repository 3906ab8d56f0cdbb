/*
 * Handles every message, whatever its what value, by removing the first child of the given
 * CanvasLikeView if it has one; delayed messages therefore pop the oldest like row.
 */
package com.quatatec.lib_component_canvas.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LikeRemovalHandler extends Handler {

    final CanvasLikeView view;

    LikeRemovalHandler(CanvasLikeView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            if (view.getChildCount() > 0) {
                view.removeViewAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
