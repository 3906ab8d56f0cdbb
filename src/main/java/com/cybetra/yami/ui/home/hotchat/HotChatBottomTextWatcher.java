/*
 * Enables the bottom bar's tvSend and rlSend while its input holds text and disables them when it
 * is emptied. Either control is skipped if it is not yet bound, and the before and after callbacks
 * do nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HotChatBottomTextWatcher implements TextWatcher {


    final HotChatRoomBottomView bottomView;
    HotChatBottomTextWatcher(HotChatRoomBottomView bottomView) {
        this.bottomView  = bottomView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView tvSend = bottomView.tvSend;
        if (tvSend != null) {
            tvSend.setEnabled(!TextUtils.isEmpty(s));
        }
        RelativeLayout rlSend = bottomView.rlSend;
        if (rlSend != null) {
            rlSend.setEnabled(!TextUtils.isEmpty(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
