/*
 * Turns a gift message from the gift plugin into a call to the chat room fragment's gift handler,
 * passing fixed extra arguments of 0 and an empty string.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;

class GiftPluginCallback implements ChatRoomGiftPluginFragment.GiftMessageListener {
    final ChatRoomFragment fragment;

    GiftPluginCallback(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGiftMessage(ChatRoomMessageGiftBean messageGiftBean) {
        fragment.onGiftSent(messageGiftBean, 0, "");
    }
}
