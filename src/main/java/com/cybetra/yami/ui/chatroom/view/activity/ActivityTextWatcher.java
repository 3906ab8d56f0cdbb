package com.cybetra.yami.ui.chatroom.view.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.cybetra.yami.common.listener.TextWatcherAdapter;

/**
 * Typing in the name field: its count of characters is shown and Confirm is enabled or dimmed.
 */
class ActivityTextWatcher extends TextWatcherAdapter {
    final EventHallEventActivity activity;

    ActivityTextWatcher(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setEtEventNameEmpty(TextUtils.isEmpty(s));
        activity.getTvLimitNumber1().setText(String.valueOf(s == null ? 0 : s.length()));
        activity.changeConfirmStyle();
    }
}
