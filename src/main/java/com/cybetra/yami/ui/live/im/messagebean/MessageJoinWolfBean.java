/*
 * Message payload with a player count, a game room id string and an int room state, each with a
 * plain getter and setter and no checks.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageJoinWolfBean extends BaseBean {


    private int playerNumber;
    private String gameRoomId;
    private int roomState;

    public String getGameRoomId() {
        return gameRoomId;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public int getRoomState() {
        return roomState;
    }

    public void setGameRoomId(String gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

}
