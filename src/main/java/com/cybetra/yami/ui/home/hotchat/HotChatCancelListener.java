package com.cybetra.yami.ui.home.hotchat;

import android.content.DialogInterface;

/** The user card of the second hot-chat page was cancelled: the list scrolls on with new messages again. */
class HotChatCancelListener implements DialogInterface.OnCancelListener {
    final HotChatRoomFragment2 fragment;

    HotChatCancelListener(HotChatRoomFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.paused = false;
    }
}
