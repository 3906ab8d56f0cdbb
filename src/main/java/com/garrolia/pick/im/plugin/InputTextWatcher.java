/*
 * Keeps the send button in step with the input field: it is enabled and visible only while the
 * text has characters other than whitespace.
 */
package com.garrolia.pick.im.plugin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {

    final InputComponent component;

    InputTextWatcher(InputComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input of only spaces trims to length 0, so the button is disabled and GONE, taking no
        // layout space.
        component.sendButton.setEnabled(s.toString().trim().length() > 0);
        component.sendButton.setVisibility(s.toString().trim().length() > 0?View.VISIBLE:View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
