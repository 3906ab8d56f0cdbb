package com.cybetra.yami.ui.home.hotchat.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * HotChatMessageNewTextView's content touches: closes the copy popup once a touch moves more than
 * 5 px vertically from its down point (touchState holds that point), as ChatMessageTouchListener
 * does for ChatTextMessageHolder.
 */
class NewTextViewTouchListener implements View.OnTouchListener {
    final HotChatMessageNewTextView view;

    NewTextViewTouchListener(HotChatMessageNewTextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.touchState = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                int diff = (int) event.getRawY() - view.touchState;
                // A touchState of 0 counts as no recorded down, so nothing is dismissed.
                if (view.touchState > 0 && Math.abs(diff) > 5) {
                    view.dismissPopup();
                }
                break;
        }
        // Left to the view, so the long press still fires.
        return false;
    }
}
