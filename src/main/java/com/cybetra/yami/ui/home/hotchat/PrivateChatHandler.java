/*
 * Handles the private chat fragment's messages on the given looper. A message with what 1 redraws
 * the conversation list and scrolls to the top, but only when the list has items. A message with
 * what 2 calls the presenter's onResume, and other codes do nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PrivateChatHandler extends Handler {
    final PrivateChatFragment fragment;
    PrivateChatHandler(PrivateChatFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        int i = message.what;
        if (i == 1) {
            if (this.fragment.adapter.getData() != null && this.fragment.adapter.getData().size() > 0) {
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.recyclerView.scrollToPosition(0);
            }
        } else if (i == 2) {
            this.fragment.presenter.onResume();
        }
    }
}
