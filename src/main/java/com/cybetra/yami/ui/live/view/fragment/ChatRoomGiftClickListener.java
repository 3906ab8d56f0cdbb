/*
 * Click listener that closes the chat room gift panel through its fragment on every click.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class ChatRoomGiftClickListener implements View.OnClickListener {
    final ChatRoomGiftPluginFragment fragment;

    ChatRoomGiftClickListener(ChatRoomGiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideGiftPanel();
    }

}
