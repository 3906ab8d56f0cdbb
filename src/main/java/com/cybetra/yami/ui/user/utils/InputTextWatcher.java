/*
 * Text watcher that only resizes the EditText's text through CommonUtils on each change, then
 * forwards the change to the optional listener. Exceptions are logged and swallowed, and in that
 * case the listener is skipped for that change.
 */
package com.cybetra.yami.ui.user.utils;

import android.widget.EditText;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

final class InputTextWatcher extends TextWatcherAdapter {
    final EditText editText;
    final TextInputUtils.OnTextChangedListener listener;

    InputTextWatcher(EditText editText, TextInputUtils.OnTextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        try {
            CommonUtils.adjustTextSize(charSequence, editText);
            if (listener != null) {
                listener.onTextChanged(charSequence, start, count, after);
            }
        } catch (Exception e) {
            LogUtils.error(e.getMessage());
        }
    }
}
