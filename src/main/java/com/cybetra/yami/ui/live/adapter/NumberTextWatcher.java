/*
 * Every text change is parsed into a Long and handed to the owner; SendClickListener reuses the
 * same parser when sending.
 */
package com.cybetra.yami.ui.live.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.cybetra.yami.common.listener.TextWatcherAdapter;

/**
 * Keeps the panel's selected fish number in step with the number typed; no number while empty.
 */
class NumberTextWatcher extends TextWatcherAdapter {

    final GiftFragmentAdapter owner;
    final EditText numberEt;

    NumberTextWatcher(GiftFragmentAdapter owner, EditText numberEt) {
        this.owner = owner;
        this.numberEt = numberEt;
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.setSelectedNumber(parseNumber(s.toString()));
    }

    /**
     * The text is trimmed before both the check and the parse, so " 12 " gives 12; blank text
     * gives null, and "1.5" or a value past Long.MAX_VALUE gives null through
     * NumberFormatException.
     */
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
