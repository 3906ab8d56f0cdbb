/*
 * Watches PromiseInputDialogActivity's mEditText and clamps the typed count in afterTextChanged;
 * the other two callbacks do nothing.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the typed number within the activity's maxCount: a larger number is replaced by maxCount.
 */
class PromiseInputTextWatcher implements TextWatcher {
    final PromiseInputDialogActivity activity;

    PromiseInputTextWatcher(PromiseInputDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is left as it is, so the user can clear it before typing a new number.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The value is compared as a long against maxCount. With maxCount 50, typing 75 resets the
        // field to 50 with the cursor at its end; that setText runs this watcher again, which then
        // changes nothing.
        if (Long.parseLong(s.toString()) > activity.maxCount) {
            String max = String.valueOf(activity.maxCount);
            activity.mEditText.setText(max);
            activity.mEditText.setSelection(max.length());
        }
    }
}
