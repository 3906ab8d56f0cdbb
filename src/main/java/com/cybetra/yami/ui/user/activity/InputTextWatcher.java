package com.cybetra.yami.ui.user.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Shows the typed length in AcousticActivity's number label; send2 is enabled while the text is not blank. */
class InputTextWatcher implements TextWatcher {
    final AcousticActivity activity;

    InputTextWatcher(AcousticActivity activity) {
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
        activity.mNumber.setText(String.valueOf(s.length()));
        activity.mSend2.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
