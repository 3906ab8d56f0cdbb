/*
 * Hides the keyboard through the medal info view on any touch of the attached view, if that view
 * exists.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.view.MotionEvent;
import android.view.View;

class ChatRoomTouchListener implements View.OnTouchListener {

    final ChatRoomMessageController room;

    ChatRoomTouchListener(ChatRoomMessageController room) {
        this.room = room;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (room.medalInfoView != null) {
            room.medalInfoView.hideKeyboard();
        }
        // Returning false leaves the touch unconsumed, so scrolling and clicks still reach the
        // view.
        return false;
    }
}
