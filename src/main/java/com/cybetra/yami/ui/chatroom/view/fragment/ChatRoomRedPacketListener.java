/*
 * Forwards red packet events to the fragment's presenter. A received packet is ignored when null;
 * otherwise it is stamped with the current room id before showRedPacket. For red packet text, the
 * soft keyboard is hidden first so the red packet dialog opens with the keyboard closed.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.plus.statistic.listener.RedPacketListener;
import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;

final class ChatRoomRedPacketListener implements RedPacketListener {
    ChatRoomRedPacketListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRedPacketReceived(MessageGiftRedPacketBean redPacket, long rid) {
        if (null == redPacket) {
            return;
        }
        redPacket.roomId = this.fragment.roomId;
        this.fragment.presenter.showRedPacket(redPacket, rid);
    }

    @Override
    public void onRedPacketText(String text) {
        KeyboardUtils.hideSoftKeyboard(this.fragment.getActivity());
        this.fragment.presenter.showRedPacketDialog(this.fragment.roomId, text);
    }

    final ChatRoomFragment fragment;
}
