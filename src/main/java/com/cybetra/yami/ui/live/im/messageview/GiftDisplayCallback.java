/*
 * Receives the gift icon from GiftImageLoader and writes it into the gift row. The text comes from
 * GiftTextCallback.text with the icon inlined, and both head views get the sender with the same
 * read listener.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.drawable.Drawable;

import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.utils.GiftImageLoader;

/**
 * Fills a chat room gift row (gift2) once its icon is ready (the row's twin of GiftTextCallback).
 */
class GiftDisplayCallback implements GiftImageLoader.GiftImageCallback {
    final MessageChatRoomGiftView view;
    final ChatMessageCallbacks.OnMessageReadListener listener;

    GiftDisplayCallback(MessageChatRoomGiftView view, ChatMessageCallbacks.OnMessageReadListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onImageReady(ChatRoomMessageGiftBean giftMessage, Drawable drawable) {
        view.contentText.setText(GiftTextCallback.text(giftMessage, drawable));
        // Both head views are set identically from the one sender, and each receives the listener
        // passed in at construction.
        view.headView.setUserHead(giftMessage.getSendUser(), listener);
        view.headHeadView.setUserHead(giftMessage.getSendUser(), listener);
    }
}
