package com.cybetra.yami.ui.home.hotchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Mirrors every text change to the bottom bar when one listens. The send button is enabled only
 * for non-empty text.
 */
class FloatingInputTextWatcher implements TextWatcher {

    final HotChatRoomFloatingInputFragment2 fragment;

    FloatingInputTextWatcher(HotChatRoomFloatingInputFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.emojiPanelListener != null) {
            fragment.emojiPanelListener.setInputContent(s);
        }
        TextView tvSend = fragment.tvSend;
        if (tvSend != null) {
            tvSend.setEnabled(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
