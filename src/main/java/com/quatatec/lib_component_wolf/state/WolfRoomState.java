package com.quatatec.lib_component_wolf.state;

import com.quatatec.lib_component_common.vo.WolfRoomVo;
import com.quatatec.plus.statistic.wolf.WolfGameState;

/**
 * The wolf game's progress as the chat room's wolf game template (ChatRoomGameWolfModeView)
 * reads and writes it: the room, the stage, the local player's seat and identity and the night's
 * flags. It keeps them in WolfGameState, where the wolf room screen (WolfFragment) keeps the same
 * steps.
 */
public class WolfRoomState {
    private WolfRoomState() {
    }

    public static WolfRoomVo getRoomVo() {
        return WolfGameState.room;
    }

    /** The local player's identity ("2" wolf, "3" seer, "4" witch, "5" hunter). */
    public static String getStageType() {
        return WolfGameState.roleType;
    }

    public static int getStage() {
        return WolfGameState.currentEvent;
    }

    public static void setStage(int stage) {
        WolfGameState.currentEvent = stage;
    }

    public static String getLocalCustomerId() {
        return WolfGameState.selfCustomerId;
    }

    public static int getSeatNum() {
        return WolfGameState.mySeatNum;
    }

    public static void setSeatNum(int seatNum) {
        WolfGameState.mySeatNum = seatNum;
    }

    public static int getSpeakSeatNum() {
        return WolfGameState.speakingSeat;
    }

    public static int getVoteInfo() {
        return WolfGameState.voteRound;
    }

    public static void setRoundId(long roundId) {
        WolfGameState.roundId = String.valueOf(roundId);
    }

    /** The local player's night action, as the wolf room screen sets its last role. */
    public static void setRoundId(int action) {
        WolfGameState.INSTANCE.setLastRole(action);
    }

    public static void setRoundNum(int roundNum) {
        WolfGameState.roundNum = roundNum;
    }

    /** Night (true) or day. */
    public static void setVoting(boolean night) {
        WolfGameState.night = night;
    }

    /** Whether the wolves' night talk has been closed this night. */
    public static boolean isSpeaking() {
        return WolfGameState.finished;
    }

    public static void setSpeaking(boolean speaking) {
        WolfGameState.finished = speaking;
    }

    public static void setSpeakSeat(int seatNum) {
        WolfGameState.voteTarget = seatNum;
    }

    public static void setPendingSeat(int seatNum) {
        WolfGameState.selectTarget = seatNum;
    }

    public static void setRoundFinished(boolean finished) {
        WolfGameState.voting = finished;
    }

    public static void setPending(boolean pending) {
        WolfGameState.handled = pending;
    }
}
