/*
 * Holds the room that a join or create request returns: its ids and voice channel credentials,
 * title and cover, game type, state and round, the user's seat, member counts, ban details and
 * audience. The class is Serializable, so the whole object can be written out through Java
 * serialization. CanvasRoomVo and GuessRoomVo extend it, so any field added here reaches them too.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

/**
 * 房间信息 (加入/创建房间的返回)
 */
public class BilliardsRoomVo implements Serializable {

    /**
     * The fields are public and are also reached through the getters and setters below, so a write
     * through either route is seen by both.
     */
    public String roomId;
    public String customerId;
    public String agoraUserId;
    public String agoraToken;
    public String cover;
    public String roomTitle;
    public String roomChannel;
    /**
     * Game type, game state, seat number and member count are plain ints and start at 0 until they
     * are set.
     */
    public int gameType;
    public int gameState;
    public int seatNum;
    /**
     * Round id and timestamp are longs, matching the long roundId and timestamp kept in
     * FivechessRoomManager.
     */
    public long roundId;
    public int memberNum;
    public long timestamp;
    /**
     * FivechessRoomManager.getManagerLevel reads this as the user's manager level in the room.
     */
    public int level;
    public int banType;
    public String audioChannel;
    public int thirdStart;
    public String banMsg;
    /**
     * Held as text, unlike the int memberNum.
     */
    public String roomJoinSum;
    public String roomType;
    public String audience;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAgoraUserId() {
        return agoraUserId;
    }

    public void setAgoraUserId(String agoraUserId) {
        this.agoraUserId = agoraUserId;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomChannel() {
        return roomChannel;
    }

    public void setRoomChannel(String roomChannel) {
        this.roomChannel = roomChannel;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameState() {
        return gameState;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBanType() {
        return banType;
    }

    public void setBanType(int banType) {
        this.banType = banType;
    }

    public String getAudioChannel() {
        return audioChannel;
    }

    public void setAudioChannel(String audioChannel) {
        this.audioChannel = audioChannel;
    }

    /**
     * thirdStart, banMsg and roomJoinSum have getters only, so they can be written only through
     * their public fields.
     */
    public int getThirdStart() {
        return thirdStart;
    }

    public String getBanMsg() {
        return banMsg;
    }

    public String getRoomJoinSum() {
        return roomJoinSum;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }
}
