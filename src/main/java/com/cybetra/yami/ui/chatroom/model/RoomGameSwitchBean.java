/*
 * Carries one room game switch record: the room, the user (customerId and nickName), the game
 * mode, type and member values, a timestamp, and a nested ChatRoomGameDetailBean. Each value sits
 * in a private field behind a plain getter and setter. No accessor checks or converts anything, so
 * whatever a caller or deserializer stores comes back unchanged.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class RoomGameSwitchBean extends BaseBean {
    public String getCustomerId() {
        return customerId;
    }

    public ChatRoomGameDetailBean getGameDetail() {
        return gameDetail;
    }

    public int getGameMode() {
        return gameMode;
    }

    public int getGameType() {
        return gameType;
    }

    public int getMember() {
        return member;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * timestamp is a long, so values beyond the int range fit; like the int fields, it reads 0
     * until something sets it.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setGameDetail(ChatRoomGameDetailBean gameDetail) {
        this.gameDetail = gameDetail;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String customerId;
    /**
     * Held by reference: getGameDetail returns the same object that setGameDetail stored, so a
     * change made through either side is seen by both.
     */
    private ChatRoomGameDetailBean gameDetail;
    private int gameMode;
    private int gameType;// (integer, optional): 游戏号 ,
    private int member;
    private String nickName;
    private String roomId;// (string, optional): 房间号 ,
    private long timestamp;// (integer, optional): 时间戳 ,
    private int type;// (integer, optional): 类型 ,
}
