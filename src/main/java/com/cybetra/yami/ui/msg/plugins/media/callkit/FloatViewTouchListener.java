/*
 * Lets the user drag the floating call window and treats a near-stationary gesture as a tap. It
 * edits the shared WindowManager.LayoutParams in place and pushes them to
 * CallFloatBox.windowManager on each move. The window's position before the gesture is captured
 * while hasMoved is 0.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 小窗口拖拽监听
 */
final class FloatViewTouchListener implements View.OnTouchListener {
    private final WindowManager.LayoutParams params;
    private float downX, downY;
    private int hasMoved;
    private int startX;
    private int startY;

    FloatViewTouchListener(WindowManager.LayoutParams params) {
        this.params = params;
        hasMoved = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        if (hasMoved == 0) {
            startX = params.x;
            startY = params.y;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // The window moves a third of the finger's offset from the down point, so 30 px to the
            // right moves it 10 px.
            params.x += (int) (x - downX) / 3;
            params.y += (int) (y - downY) / 3;
            hasMoved = 1;
            if (CallFloatBox.floatView != null) {
                CallFloatBox.windowManager.updateViewLayout(CallFloatBox.floatView, params);// 刷新
            }
        } else if (action == MotionEvent.ACTION_UP) {
            int lastX = params.x;
            int lastY = params.y;
            // 位移很小时视为点击
            if (Math.abs(startX - lastX) <= 20 && Math.abs(startY - lastY) <= 20) {
                CallFloatBox.onFloatBoxClicked();
            } else {
                hasMoved = 0;
            }
        }
        // Always consumes the event so the view keeps receiving the move and up actions.
        return true;
    }
}
