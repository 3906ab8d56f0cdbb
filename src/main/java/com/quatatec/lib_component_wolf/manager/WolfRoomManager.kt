package com.quatatec.lib_component_wolf.manager

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig
import com.quatatec.plus.statistic.wolf.WolfGameState

/**
 * The wolf room as the chat room's wolf game template (ChatRoomGameWolfModeView) and its host
 * (ChatRoomGameModeView) read it: the seats, the local user's seat and identity, and the title
 * codes it posts as "ON_REFRESH_GAME_TITLE". It keeps them where the wolf room screen
 * (WolfFragment) keeps them, in WolfGameConfig and WolfGameState, so both read the same room.
 * An object, as the game mode view holds it as a value (`val roomAttr = WolfRoomManager`).
 */
object WolfRoomManager {
    private var template = ""
    private var timestamp: Long = 0
    private var daytime = false

    @JvmStatic
    fun getSeats(): List<CanvasSeatInfoVo> = WolfGameConfig.seats

    /** The seat of the given number, or null. */
    @JvmStatic
    fun seatAt(seatNum: Int): CanvasSeatInfoVo? = WolfGameConfig.findSeatInfo(seatNum)

    /** The seat number of the given user, or -1 when the user holds no seat. */
    @JvmStatic
    fun seatIndexOf(customerId: String?): Int = WolfGameConfig.findSeatNumByCustomerId(customerId)

    /** Whether the local player is alive in the game, as the night actions need. */
    @JvmStatic
    fun isHost(): Boolean = WolfGameConfig.isSelfLive()

    @JvmStatic
    fun tipKey(): String = WolfGameConfig.noviceGuidanceKey

    // The title codes, as the wolf room screen posts them at the same steps.

    /** Win state 1: the good side won. */
    @JvmStatic
    fun titleWolfWin(): Int = WolfGameConfig.goodWinCode

    /** Win state 2: the wolves won. */
    @JvmStatic
    fun titleGoodWin(): Int = WolfGameConfig.wolfWinCode

    @JvmStatic
    fun titleDraw(): Int = WolfGameConfig.gameOverCodeB

    @JvmStatic
    fun titleGameOver(): Int = WolfGameConfig.gameOverCodeA

    @JvmStatic
    fun titlePk(): Int = WolfGameConfig.remainingPkCode

    @JvmStatic
    fun titleSpeakSelf(): Int = WolfGameConfig.discussCode

    @JvmStatic
    fun titleSpeakOther(): Int = WolfGameConfig.shootCode

    @JvmStatic
    fun titleVote(): Int = WolfGameConfig.voteCode

    @JvmStatic
    fun titleKillPhase(): Int = WolfGameConfig.voteResultCode

    @JvmStatic
    fun titleRecord(): Int = WolfGameConfig.witchPotionCode

    @JvmStatic
    fun titlePrepare(): Int = WolfGameConfig.playerCheckCode

    @JvmStatic
    fun titleVoteResult(): Int = WolfGameConfig.speakStartCode

    @JvmStatic
    fun stageAfterSpeak(): Int = WolfGameConfig.speakEndCode

    @JvmStatic
    fun setUserId(userId: String) {
        WolfGameState.userId = userId
        WolfGameState.selfCustomerId = userId
    }

    @JvmStatic
    fun getUserId(): String = WolfGameState.userId

    @JvmStatic
    fun setRoomId(roomId: String) {
        WolfGameState.roomId = roomId
    }

    @JvmStatic
    fun getSeatNum(): Int = WolfGameState.mySeatNum

    @JvmStatic
    fun setSeatNum(seatNum: Int) {
        WolfGameState.mySeatNum = seatNum
    }

    /** The local player's identity, read back as the stage type. */
    @JvmStatic
    fun setIdentity(identity: String) {
        WolfGameState.roleType = identity
    }

    @JvmStatic
    fun setTemplate(value: String) {
        template = value
    }

    @JvmStatic
    fun setRoundNum(roundNum: Int) {
        WolfGameState.roundNum = roundNum
    }

    @JvmStatic
    fun setRoundId(roundId: Long) {
        WolfGameState.roundId = roundId.toString()
    }

    @JvmStatic
    fun setTimestamp(value: Long) {
        timestamp = value
    }

    @JvmStatic
    fun setDaytime(value: Boolean) {
        daytime = value
    }

    /** The room the local user is in. */
    @JvmStatic
    fun getRoomInfo(): WolfRoomVo? = WolfGameState.room

    @JvmStatic
    fun getWolfRoomVo(): WolfRoomVo? = WolfGameState.room

    @JvmStatic
    fun setWolfRoomVo(wolfRoomVo: WolfRoomVo?) {
        WolfGameState.room = wolfRoomVo
    }
}
