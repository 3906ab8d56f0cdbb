/*
 * Rechecks the input after every change and toggles the send button to match. The before and after
 * hooks do nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Enables the bottom bar's send button only while its text is non-empty.
 */
class InputTextWatcher implements TextWatcher {

    final HotChatRoomBottomView2 bottomView;

    InputTextWatcher(HotChatRoomBottomView2 bottomView) {
        this.bottomView = bottomView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // tvSend is read anew on each change, so a button bound later is picked up, and a null one
        // is skipped.
        TextView tvSend = bottomView.tvSend;
        if (tvSend != null) {
            // isEmpty treats null and zero-length text alike, so clearing the input disables the
            // button.
            tvSend.setEnabled(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
