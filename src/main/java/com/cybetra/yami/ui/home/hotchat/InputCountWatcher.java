/*
 * Keeps the headline input's send controls and character counter in step with the text on every
 * change.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

class InputCountWatcher implements TextWatcher {
    final HotChatRoomHeadlinesInputView view;

    InputCountWatcher(HotChatRoomHeadlinesInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView tvSend = view.tvSend;
        if (tvSend != null) {
            // The send button and its container are enabled only while the text is non-empty. Each
            // is null-checked, since either may be absent.
            tvSend.setEnabled(!TextUtils.isEmpty(s));
        }

        RelativeLayout rlSend = view.rlSend;
        if (rlSend != null) {
            rlSend.setEnabled(!TextUtils.isEmpty(s));
        }

        TextView tv_input_number = view.tv_input_number;
        if (tv_input_number != null) {
            // The counter shows the current length over a fixed 36. Example: "hello" shows "5/36".
            tv_input_number.setText(s.length() + "/36");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
