package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notes that the content field (2) is the one being typed in, for hideSoftInput; the touch goes on
 * to the field.
 */
class EventContentTouchListener implements View.OnTouchListener {
    final EventHallEventActivity activity;

    EventContentTouchListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.setSelectedEt(2);
        return false;
    }
}
