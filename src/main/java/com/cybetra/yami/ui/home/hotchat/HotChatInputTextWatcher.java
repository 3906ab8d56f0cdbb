/*
 * Reacts to each edit of the floating input. The text goes to panelListener.setInputContent when a
 * listener is set. tvSend and rlSend, each only if bound, are enabled only while the text is
 * non-empty, so deleting the last character disables both.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HotChatInputTextWatcher implements TextWatcher {

    final HotChatRoomFloatingInputFragment fragment;
    HotChatInputTextWatcher(HotChatRoomFloatingInputFragment f) {
        fragment = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.panelListener != null) {
            fragment.panelListener.setInputContent(s);
        }
        TextView tvSend = fragment.tvSend;
        if (tvSend != null) {
            tvSend.setEnabled(!TextUtils.isEmpty(s));
        }
        RelativeLayout rlSend = fragment.rlSend;
        if (rlSend != null) {
            rlSend.setEnabled(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
