/*
 * RxJava consumer whose emitted Long is ignored. On each emission it asks the chat room fragment's
 * presenter to load customer level info for that fragment's roomId, with argument 1, but only
 * while the user is logged in.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.common.utils.AuthSession;

import io.reactivex.functions.Consumer;

class ChatRoomRefreshConsumer implements Consumer<Long> {
    final ChatRoomFragment chatRoomFragment;

    ChatRoomRefreshConsumer(ChatRoomFragment fragment) {
        this.chatRoomFragment = fragment;
    }

    @Override
    public void accept(Long l) throws Exception {
        if (AuthSession.isLoggedIn()) {
            this.chatRoomFragment.presenter.loadCustomerLevelInfo(this.chatRoomFragment.roomId, 1);
        }
    }
}
