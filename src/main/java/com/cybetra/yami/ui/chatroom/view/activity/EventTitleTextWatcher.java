package com.cybetra.yami.ui.chatroom.view.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.cybetra.yami.common.listener.TextWatcherAdapter;

/**
 * Typing in the title field: its count of characters is shown and Confirm is enabled or dimmed.
 */
class EventTitleTextWatcher extends TextWatcherAdapter {
    final EventHallEventActivity activity;

    EventTitleTextWatcher(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setEtEventTitleEmpty(TextUtils.isEmpty(s));
        activity.getTvLimitNumber2().setText(String.valueOf(s == null ? 0 : s.length()));
        activity.changeConfirmStyle();
    }
}
