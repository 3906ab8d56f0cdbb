/*
 * Holds an int game type plus a room id and a room channel string, kept private behind plain
 * getters and setters with no checks.
 */
package com.cybetra.yami.ui.community.model;

import com.cybetra.yami.common.base.BaseBean;

public class GameLastBean extends BaseBean {

    /**
     * Reads as 0 until it is set, because it is a primitive int.
     */
    private int gameType;
    private String roomChannel;
    private String roomId;

    public int getGameType() {
        return gameType;
    }

    public String getRoomChannel() {
        return roomChannel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setRoomChannel(String roomChannel) {
        this.roomChannel = roomChannel;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
