/*
 * Enables sendButton only when the text is non-blank after trimming, so "  " disables it and " a "
 * enables it. The other two callbacks do nothing.
 */
package com.cybetra.yami.ui.live.widget;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {
        final PrivateInputComponent input;

        InputTextWatcher(PrivateInputComponent component) {
            this.input = component;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int st, int c, int a) {
        }

        @Override
        public void onTextChanged(CharSequence s, int st, int a, int c) {
            this.input.sendButton.setEnabled(s.toString().trim().length() > 0);
        }
    }
