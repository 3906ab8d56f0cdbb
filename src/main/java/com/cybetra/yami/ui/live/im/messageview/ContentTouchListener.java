package com.cybetra.yami.ui.live.im.messageview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dismisses the text row's copy/report popup once the finger has moved more than 5 px vertically
 * from the recorded down point (kept in the row's pressState; the row's twin of BubbleTouchListener).
 */
class ContentTouchListener implements View.OnTouchListener {
    final MessageTextView view;

    ContentTouchListener(MessageTextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.pressState = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                int yValue = (int) event.getRawY() - view.pressState;
                if (view.pressState <= 0 || Math.abs(yValue) <= 5) {
                    return false;
                }
                view.dismissPopup();
                break;
            default:
                break;
        }
        return false;
    }
}
