/*
 * Dialog callback. On confirm it calls presenter.openMicSeat for the current room with "1" when
 * the flag given at construction is true, and "2" otherwise. Cancel does nothing.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.common.utils.DialogUtils;

final class ChatRoomSelectCallback implements DialogUtils.OnActionListener {
    ChatRoomSelectCallback(ChatRoomFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onConfirm() {
        if (this.flag) {
            this.fragment.presenter.openMicSeat(this.fragment.roomId, "1");
        } else {
            this.fragment.presenter.openMicSeat(this.fragment.roomId, "2");
        }
    }

    @Override
    public void onCancel() {
    }

    private final boolean flag;
    final ChatRoomFragment fragment;
}
