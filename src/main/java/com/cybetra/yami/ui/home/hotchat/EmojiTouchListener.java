package com.cybetra.yami.ui.home.hotchat;

import android.view.MotionEvent;
import android.view.View;

/**
 * HotChatRoomAdapter3's right-hand content touches: closes the copy popup once a touch moves more
 * than 5 px vertically from its down point (longPressState holds that point), as
 * NewTextViewTouchListener does for the text rows.
 */
class EmojiTouchListener implements View.OnTouchListener {
    final HotChatRoomAdapter3 adapter;

    EmojiTouchListener(HotChatRoomAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                adapter.longPressState = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                int diff = (int) event.getRawY() - adapter.longPressState;
                // 0 means no down was recorded, so nothing is dismissed.
                if (adapter.longPressState > 0 && Math.abs(diff) > 5) {
                    adapter.dismissPopup();
                }
                break;
            default:
                break;
        }
        // Left to the view, so the long press still fires.
        return false;
    }
}
