/*
 * Double-tap handler for the overlay. It fades the monitor out without removing it from the
 * window. The GestureDetector built in MonitorView.addToWindow feeds it touch events.
 */
package com.cybetra.yami.common.cpu;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener{

    final MonitorView monitorView;
    GestureListener(MonitorView monitorView){
        this.monitorView = monitorView;
    }
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        monitorView.fadeOut(false);
        return super.onDoubleTap(e);
    }
}
