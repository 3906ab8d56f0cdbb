/*
 * Keeps the send button in step with the text field. After each change it enables the button only
 * when the trimmed text is non-empty and colours it to match.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybetra.yami.R;

class InputTextWatcher implements TextWatcher {
    final MatchInputComponent component;

    InputTextWatcher(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Whitespace-only text such as "  " trims to length 0, so the button stays disabled.
        this.component.sendButton.setEnabled(charSequence.toString().trim().length() > 0);
        if (this.component.sendButton.isEnabled()) {
            // The enabled state takes the dark text colour and the disabled state takes white.
            this.component.sendButton.setTextColor(this.component.getResources().getColor(R.color.color_262626));
        } else {
            this.component.sendButton.setTextColor(this.component.getResources().getColor(R.color.white));
        }
    }
}
