/*
 * Relays jump status to the chat room. At jump start, the egg feature in messageManager is enabled
 * only when the status is 1, and a null status counts as disabled. At jump end, a non-null status
 * configures the bottom bar's tools.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.plus.statistic.listener.JumpStatusListener;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;

final class ChatRoomJumpStatusListener implements JumpStatusListener {
    ChatRoomJumpStatusListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJumpStart(JumpStatusBean jumpStatus) {
        if (null != this.fragment.messageManager) {
            this.fragment.messageManager.setEggEnabled(null != jumpStatus && 1 == jumpStatus.getStatus());
        }
    }

    @Override
    public void onJumpEnd(JumpStatusBean jumpStatus) {
        if (null != this.fragment.llBottomBar && null != jumpStatus) {
            this.fragment.llBottomBar.setToolsConfig(jumpStatus);
        }
    }

    final ChatRoomFragment fragment;
}
