package com.cybetra.yami.ui.chatroom.view.activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Follows the soft keyboard of EventHallEventActivity: while it is up the colour bar is moved, when
 * it goes down it is brought back.
 */
class EventSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    final EventHallEventActivity activity;

    EventSoftInputListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        activity.setMIsSoftKeyBoardShowing(height > 0);
        if (height > 0) {
            activity.translationView(true);
        } else {
            activity.translationViewDown();
        }
    }
}
