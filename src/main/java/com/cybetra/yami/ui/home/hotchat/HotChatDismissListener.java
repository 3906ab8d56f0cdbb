package com.cybetra.yami.ui.home.hotchat;

import android.content.DialogInterface;

/** The user card of the second hot-chat page closed: the list scrolls on with new messages again. */
class HotChatDismissListener implements DialogInterface.OnDismissListener {
    final HotChatRoomFragment2 fragment;

    HotChatDismissListener(HotChatRoomFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.paused = false;
    }
}
