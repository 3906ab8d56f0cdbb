/*
 * Keeps the current room's state in static fields, so one copy per process is shared by every
 * caller. reset wipes every field to empty or zero, so calling it after the new room's values are
 * set would erase them. The room id and user id setters turn null into an empty string, while the
 * head URL and nick name setters store null as given.
 */
package com.quatatec.lib_component_fivechess.data;

import com.quatatec.lib_component_common.vo.BilliardsRoomVo;

/**
 * 当前五子棋房间: 房间号、进房返回的房间对象, 以及本人在房间里的资料、座位、角色和游戏状态。
 * 进房 (FivechessActivity) 时重置并写入, 房间页面和座位视图读取。
 */
public class FivechessRoomManager {

    /**
     * Status codes exposed by the getters below for comparison; gameStatus holds whatever
     * setGameStatus was last given.
     */
    private static final int GAMING_STATUS = 1;
    private static final int GAME_OVER_STATUS = 2;

    private static String roomId = "";
    /**
     * Null until setRoomVo is called; getManagerLevel falls back to 0 while it is null.
     */
    private static BilliardsRoomVo roomVo;
    private static String userId = "";
    private static String headUrl = "";
    private static String nickName = "";
    private static int sex;
    private static int seatNum;
    private static long roundId;
    private static long timestamp;
    /** 房间里的角色, 进房时归零 */
    private static int userRole;
    private static int gameStatus;

    public static void reset() {
        roomId = "";
        roomVo = null;
        userId = "";
        headUrl = "";
        nickName = "";
        sex = 0;
        seatNum = 0;
        roundId = 0;
        timestamp = 0;
        userRole = 0;
        gameStatus = 0;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static void setRoomId(String id) {
        roomId = id == null ? "" : id;
    }

    public static BilliardsRoomVo getRoomVo() {
        return roomVo;
    }

    public static void setRoomVo(BilliardsRoomVo vo) {
        roomVo = vo;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static String getHeadUrl() {
        return headUrl;
    }

    public static void setHeadUrl(String url) {
        headUrl = url;
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String name) {
        nickName = name;
    }

    public static int getSex() {
        return sex;
    }

    public static void setSex(int value) {
        sex = value;
    }

    public static int getSeatNum() {
        return seatNum;
    }

    /**
     * 0 after reset; UserSession reads and writes this as the user's seat.
     */
    public static void setSeatNum(int value) {
        seatNum = value;
    }

    public static long getRoundId() {
        return roundId;
    }

    public static void setRoundId(long value) {
        roundId = value;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(long value) {
        timestamp = value;
    }

    public static int getUserRole() {
        return userRole;
    }

    /** 房间管理身份: 进房返回的 level, 大于 0 为管理 */
    public static int getManagerLevel() {
        // Example: a room object with level 2 yields 2; before any room object is set, the result
        // is 0.
        return roomVo == null ? 0 : roomVo.getLevel();
    }

    public static void setGameStatus(int status) {
        gameStatus = status;
    }

    public static int getGamingStatus() {
        return GAMING_STATUS;
    }

    public static int getGameOverStatus() {
        return GAME_OVER_STATUS;
    }
}
