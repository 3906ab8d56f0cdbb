/*
 * Watches touches on a text message bubble. It records the raw Y position where a press starts,
 * and closes the holder's copy popup once a move or cancel lands more than 5 pixels above or below
 * that point. It always returns false, so the bubble still receives its own long-press and click
 * handling.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.view.MotionEvent;
import android.view.View;

class ChatMessageTouchListener implements View.OnTouchListener {

    final ChatTextMessageHolder holder;

    ChatMessageTouchListener(ChatTextMessageHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                holder.touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int diff = (int) event.getRawY() - holder.touchDownY;
                // The touchDownY > 0 check skips rows where no down event has been recorded since
                // bind reset the value to 0. Example: down at 400 and move to 407 gives diff 7,
                // which closes the popup.
                if (holder.touchDownY > 0 && Math.abs(diff) > 5) {
                    holder.dismissCopyPopup();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                int cancelDiff = (int) event.getRawY() - holder.touchDownY;
                if (holder.touchDownY > 0 && Math.abs(cancelDiff) > 5) {
                    holder.dismissCopyPopup();
                }
                break;
        }
        return false;
    }
}
