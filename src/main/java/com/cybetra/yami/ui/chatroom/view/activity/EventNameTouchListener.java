package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notes that the name field (0) is the one being typed in, for hideSoftInput; the touch goes on
 * to the field.
 */
class EventNameTouchListener implements View.OnTouchListener {
    final EventHallEventActivity activity;

    EventNameTouchListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.setSelectedEt(0);
        return false;
    }
}
