/*
 * Only afterTextChanged does work; the other two callbacks are empty.
 */
package com.cybetra.yami.ui.home.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the typed length in the number label. */
class SuccessTextWatcher implements TextWatcher {
    final AcousticSuccessDialogFragment fragment;

    SuccessTextWatcher(AcousticSuccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw text, spaces included, so "hi " shows 3 while the send button would pass
        // "hi".
        fragment.mNumber.setText(String.valueOf(s.length()));
    }
}
