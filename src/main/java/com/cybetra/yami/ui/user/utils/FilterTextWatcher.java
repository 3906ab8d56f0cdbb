/*
 * Text watcher for phone fields. On each change it has CommonUtils resize the text and then format
 * the phone input in the same EditText, and only after that passes the change to the optional
 * listener. Any exception from these steps is logged and dropped, so typing never surfaces it.
 */
package com.cybetra.yami.ui.user.utils;

import android.widget.EditText;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

final class FilterTextWatcher extends TextWatcherAdapter {
    final EditText editText;
    final TextInputUtils.OnTextChangedListener listener;

    FilterTextWatcher(EditText editText, TextInputUtils.OnTextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        try {
            CommonUtils.adjustTextSize(charSequence, editText);
            CommonUtils.formatPhoneInput(charSequence, start, count, after, editText);
            // The listener hears about the change only after both steps succeed; if either throws,
            // it is not called for that change.
            if (listener != null) {
                listener.onTextChanged(charSequence, start, count, after);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }
}
