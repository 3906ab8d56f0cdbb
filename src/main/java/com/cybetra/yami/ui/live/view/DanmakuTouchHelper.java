package com.cybetra.yami.ui.live.view;

import android.view.MotionEvent;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Finds the danmaku under a touch point of its view and, when a touch ends on some, hands them to
 * the view's click listener.
 */
class DanmakuTouchHelper {
    private final DanmakuView view;

    private DanmakuTouchHelper(DanmakuView view) {
        this.view = view;
    }

    static DanmakuTouchHelper instance(DanmakuView view) {
        return new DanmakuTouchHelper(view);
    }

    Danmakus touchHitDanmaku(float x, float y) {
        return view.getDanmakusAt(x, y);
    }

    boolean onTouchEvent(MotionEvent event) {
        Danmakus hit = touchHitDanmaku(event.getX(), event.getY());
        if (hit.b().isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DanmakuView.OnDanmakuClickListener listener = view.getOnDanmakuClickListener();
            return listener != null && listener.onDanmakuClick(hit);
        }
        return true;
    }
}
