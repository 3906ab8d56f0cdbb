package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.KeyEvent;

import com.cybetra.yami.ui.chatroom.widget.TextEditTextView;

/**
 * Back pressed while the keyboard of the content field is up: the keyboard goes down, and the field
 * gives up its focus.
 */
class EventContentKeyboardHideListener implements TextEditTextView.KeyBoardHideListener {
    final EventHallEventActivity activity;

    EventContentKeyboardHideListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBoardHide(int keyCode, KeyEvent event) {
        activity.getEtEventContent().clearFocus();
    }
}
