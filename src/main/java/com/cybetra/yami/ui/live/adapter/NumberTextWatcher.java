package com.cybetra.yami.ui.live.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the panel's selected fish number in step with the number typed; no number while empty.
 */
class NumberTextWatcher implements TextWatcher {

    final GiftFragmentAdapter owner;
    final EditText numberEt;

    NumberTextWatcher(GiftFragmentAdapter owner, EditText numberEt) {
        this.owner = owner;
        this.numberEt = numberEt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.setSelectedNumber(parseNumber(s.toString()));
    }

    static Long parseNumber(String text) {
        if (TextUtils.isEmpty(text == null ? null : text.trim())) {
            return null;
        }
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
