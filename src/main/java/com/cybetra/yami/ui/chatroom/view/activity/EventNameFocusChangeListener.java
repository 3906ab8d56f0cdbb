package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

/**
 * The name field (0) becomes the one being typed in when it takes the focus.
 */
class EventNameFocusChangeListener implements View.OnFocusChangeListener {
    final EventHallEventActivity activity;

    EventNameFocusChangeListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.setSelectedEt(0);
        }
    }
}
