package com.quatatec.lib_component_wolf.manager;

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.vo.WolfRoomVo;
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig;
import com.quatatec.plus.statistic.wolf.WolfGameState;

import java.util.List;

/**
 * The wolf room as the chat room's wolf game template (ChatRoomGameWolfModeView) and its host
 * (ChatRoomGameModeView) read it: the seats, the local user's seat and identity, and the title
 * codes it posts as "ON_REFRESH_GAME_TITLE". It keeps them where the wolf room screen
 * (WolfFragment) keeps them, in WolfGameConfig and WolfGameState, so both read the same room.
 */
public class WolfRoomManager {
    private static String template = "";
    private static long timestamp;
    private static boolean daytime;

    private WolfRoomManager() {
    }

    public static List<CanvasSeatInfoVo> getSeats() {
        return WolfGameConfig.INSTANCE.getSeats();
    }

    /** The seat of the given number, or null. */
    public static CanvasSeatInfoVo seatAt(int seatNum) {
        return WolfGameConfig.INSTANCE.findSeatInfo(seatNum);
    }

    /** The seat number of the given user, or -1 when the user holds no seat. */
    public static int seatIndexOf(String customerId) {
        return WolfGameConfig.INSTANCE.findSeatNumByCustomerId(customerId);
    }

    /** Whether the local player is alive in the game, as the night actions need. */
    public static boolean isHost() {
        return WolfGameConfig.INSTANCE.isSelfLive();
    }

    public static String tipKey() {
        return WolfGameConfig.INSTANCE.getNoviceGuidanceKey();
    }

    // The title codes, as the wolf room screen posts them at the same steps.

    /** Win state 1: the good side won. */
    public static int titleWolfWin() {
        return WolfGameConfig.INSTANCE.getGoodWinCode();
    }

    /** Win state 2: the wolves won. */
    public static int titleGoodWin() {
        return WolfGameConfig.INSTANCE.getWolfWinCode();
    }

    public static int titleDraw() {
        return WolfGameConfig.INSTANCE.getGameOverCodeB();
    }

    public static int titleGameOver() {
        return WolfGameConfig.INSTANCE.getGameOverCodeA();
    }

    public static int titlePk() {
        return WolfGameConfig.INSTANCE.getRemainingPkCode();
    }

    public static int titleSpeakSelf() {
        return WolfGameConfig.INSTANCE.getDiscussCode();
    }

    public static int titleSpeakOther() {
        return WolfGameConfig.INSTANCE.getShootCode();
    }

    public static int titleVote() {
        return WolfGameConfig.INSTANCE.getVoteCode();
    }

    public static int titleKillPhase() {
        return WolfGameConfig.INSTANCE.getVoteResultCode();
    }

    public static int titleRecord() {
        return WolfGameConfig.INSTANCE.getWitchPotionCode();
    }

    public static int titlePrepare() {
        return WolfGameConfig.INSTANCE.getPlayerCheckCode();
    }

    public static int titleVoteResult() {
        return WolfGameConfig.INSTANCE.getSpeakStartCode();
    }

    public static int stageAfterSpeak() {
        return WolfGameConfig.INSTANCE.getSpeakEndCode();
    }

    public static void setUserId(String userId) {
        WolfGameState.userId = userId;
        WolfGameState.selfCustomerId = userId;
    }

    public static String getUserId() {
        return WolfGameState.userId;
    }

    public static void setRoomId(String roomId) {
        WolfGameState.roomId = roomId;
    }

    public static int getSeatNum() {
        return WolfGameState.mySeatNum;
    }

    public static void setSeatNum(int seatNum) {
        WolfGameState.mySeatNum = seatNum;
    }

    /** The local player's identity, read back as the stage type. */
    public static void setIdentity(String identity) {
        WolfGameState.roleType = identity;
    }

    public static void setTemplate(String value) {
        template = value;
    }

    public static void setRoundNum(int roundNum) {
        WolfGameState.roundNum = roundNum;
    }

    public static void setRoundId(long roundId) {
        WolfGameState.roundId = String.valueOf(roundId);
    }

    public static void setTimestamp(long value) {
        timestamp = value;
    }

    public static void setDaytime(boolean value) {
        daytime = value;
    }

    /** The room the local user is in. */
    public static WolfRoomVo getRoomInfo() {
        return WolfGameState.room;
    }

    public static WolfRoomVo getWolfRoomVo() {
        return WolfGameState.room;
    }

    public static void setWolfRoomVo(WolfRoomVo wolfRoomVo) {
        WolfGameState.room = wolfRoomVo;
    }
}
