package com.cybetra.yami.ui.chatroom.view.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.cybetra.yami.common.listener.TextWatcherAdapter;

/**
 * Typing in the content field: its count of characters is shown and Confirm is enabled or dimmed.
 */
class EventContentTextWatcher extends TextWatcherAdapter {
    final EventHallEventActivity activity;

    EventContentTextWatcher(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setEtEventContentEmpty(TextUtils.isEmpty(s));
        activity.getTvLimitNumber3().setText(String.valueOf(s == null ? 0 : s.length()));
        activity.changeConfirmStyle();
    }
}
