/*
 * Hooks the post text field to EditSpeechActivity.updateSubmitState, so the submit state follows
 * every edit.
 */
package com.cybetra.yami.ui.community.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks whether the post can be sent each time its text changes. */
class InputTextWatcher implements TextWatcher {
    final EditSpeechActivity activity;

    InputTextWatcher(EditSpeechActivity activity) {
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
        // Only afterTextChanged acts, once per edit, when the Editable already holds the new text.
        activity.updateSubmitState();
    }
}
