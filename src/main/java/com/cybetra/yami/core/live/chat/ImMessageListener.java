package com.cybetra.yami.core.live.chat;

import com.quatatec.plus.statistic.chatroom.OnMessageListener;

/**
 * The video room's listener for the room messages the chat list does not show itself (gifts,
 * marquees, red packets, upgrades): ChatRoomImPresenter hands them on as the built chat
 * presenter does (onMessageReceived).
 */
public interface ImMessageListener extends OnMessageListener {
}
