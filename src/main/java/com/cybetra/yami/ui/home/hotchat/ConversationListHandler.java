/*
 * Drives PrivateChatFragment2's conversation list from messages posted to it, by their what code.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** PrivateChatFragment2's handler: what 1 redraws the list and jumps to the top, when it has items. */
class ConversationListHandler extends Handler {
    final PrivateChatFragment2 fragment;

    /**
     * Messages run on the looper given here, so the list is touched on that looper's thread.
     */
    ConversationListHandler(PrivateChatFragment2 fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            // A null or empty list skips both the redraw and the scroll to the first row.
            if (fragment.adapter.getData() != null && fragment.adapter.getData().size() > 0) {
                fragment.adapter.notifyDataSetChanged();
                fragment.mChatRecycleView.scrollToPosition(0);
            }
        } else if (message.what == 2) {
            fragment.presenter.onResume();
        }
    }
}
