/*
 * Leaves a chat room: releases the free-gift presenter singleton, then quits the given chat room
 * with no callback.
 */
package com.quatatec.plus.statistic.liveroom2;

import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;

public class RoomMessageHelper   {

  public static void sendRoomMessage(String chatroomId) {
    ReceiveFreeGiftPresenter.getInstance().release();
    ChatRoomManager.quitChatRoom(chatroomId, null);

  }
}
