package com.cybetra.yami.ui.chatroom.widget;

/**
 * Told by ChatGameResDownLoadView when the game's resource pack is in place, so the room can open
 * the game.
 */
public interface IChatGameSuccess {
    void onSucess();
}
