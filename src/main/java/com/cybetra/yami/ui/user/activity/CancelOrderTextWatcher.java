package com.cybetra.yami.ui.user.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the submit button enabled while a reason is chosen or a remark is typed.
 */
class CancelOrderTextWatcher implements TextWatcher {
    final CancelOrderActivity activity;

    CancelOrderTextWatcher(CancelOrderActivity activity) {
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
        activity.submmit_btn.setEnabled(activity.selectedItem != null || s.toString().trim().length() > 0);
    }
}
