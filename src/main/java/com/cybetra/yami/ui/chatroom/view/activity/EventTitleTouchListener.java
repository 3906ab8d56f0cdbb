package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notes that the title field (1) is the one being typed in, for hideSoftInput; the touch goes on
 * to the field.
 */
class EventTitleTouchListener implements View.OnTouchListener {
    final EventHallEventActivity activity;

    EventTitleTouchListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.setSelectedEt(1);
        return false;
    }
}
