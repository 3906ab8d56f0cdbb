/*
 * Everything except state and gameEvent is delegated to FivechessRoomManager's static fields, so
 * values written here and there share the same storage. state starts as waiting and, like the
 * manager's fields, lives for the whole process. FivechessRoomManager.reset does not touch state
 * or gameEvent.
 */
package com.quatatec.lib_component_fivechess.data;

import com.quatatec.lib_component_common.vo.BilliardsRoomVo;

/**
 * 房间页面 (FivechessFragment) 眼中的本人: 资料与座位取自 FivechessRoomManager, 另记本局的
 * 页面状态 (等待开局 / 对局中) 和最近的游戏事件。
 */
public class UserSession {

    private static final int STATE_WAITING = 0;
    private static final int STATE_IDLE = 1;

    private static int state = STATE_WAITING;
    private static int gameEvent;

    /** 等待开局: 可准备、可上座 */
    public static int stateWaiting() {
        return STATE_WAITING;
    }

    /** 对局中: 准备按钮和准备区不响应 */
    public static int stateIdle() {
        return STATE_IDLE;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int value) {
        state = value;
    }

    public static void setGameEvent(int event) {
        gameEvent = event;
    }

    /**
     * Writes through to FivechessRoomManager's round id; no separate copy is kept here.
     */
    public static void setRoundId(long roundId) {
        FivechessRoomManager.setRoundId(roundId);
    }

    public static BilliardsRoomVo getRoomInfo() {
        return FivechessRoomManager.getRoomVo();
    }

    public static String getCustomerId() {
        return FivechessRoomManager.getUserId();
    }

    public static String getNickName() {
        return FivechessRoomManager.getNickName();
    }

    public static String getHeadPortraitUrl() {
        return FivechessRoomManager.getHeadUrl();
    }

    /** 传给对局页面的性别: 男 0, 其他 1 (进房时换算) */
    public static int getSex() {
        return FivechessRoomManager.getSex();
    }

    public static int getSeatNumber() {
        return FivechessRoomManager.getSeatNum();
    }

    /**
     * Changes only the stored seat number; the seat list in MemberRepository is not updated.
     */
    public static void setSeatNumber(int seatNum) {
        FivechessRoomManager.setSeatNum(seatNum);
    }
}
