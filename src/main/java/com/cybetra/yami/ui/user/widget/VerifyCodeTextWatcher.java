/*
 * Watches the phone field found by EditTextAttachListener; each change stores the text with spaces
 * removed in the CountDownTextView's phoneText, so "12 34" becomes "1234".
 */
package com.cybetra.yami.ui.user.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cybetra.yami.common.utils.CommonUtils;

class VerifyCodeTextWatcher implements TextWatcher {
    final EditTextAttachListener attachListener;

    VerifyCodeTextWatcher(EditTextAttachListener editTextAttachListener) {
        this.attachListener = editTextAttachListener;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.attachListener.view.phoneText = TextUtils.isEmpty(charSequence) ? "" : charSequence.toString().replaceAll(" ", "").trim();
        // During a countdown the button state is left alone, and CountDownHandler reapplies the
        // phone check when it stops; otherwise the button is enabled only for a valid number with
        // the enabled flag set.
        if (!this.attachListener.view.counting) {
            this.attachListener.view.setEnabled(CommonUtils.isPhoneNumber(this.attachListener.view.phoneText) && this.attachListener.view.enabled);
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }
}
