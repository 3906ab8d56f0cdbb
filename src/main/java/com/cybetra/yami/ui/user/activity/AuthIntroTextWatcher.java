/*
 * Updates the intro character counter on AuthVoiceNActivity on every keystroke and asks the
 * activity to recheck its commit state whenever the text differs from the saved skillBean intro.
 * The before- and after-change hooks are empty.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AuthIntroTextWatcher implements TextWatcher {
    final AuthVoiceNActivity activity;

    AuthIntroTextWatcher(AuthVoiceNActivity authVoiceNActivity) {
        activity = authVoiceNActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.tv_input_number != null) {
            // The counter is only the current length over 200. For example, 37 characters show
            // "37/200", and nothing here blocks going past 200.
            activity.tv_input_number.setText(s.length() + "/200");
            // Text that matches the saved intro skips the refresh, so editing back to the original
            // value leaves the commit state as it was.
            if (TextUtils.equals(s, activity.skillBean.textIntroduce)) {
                return;
            }
            activity.refreshCommitState();
        }
    }
}
