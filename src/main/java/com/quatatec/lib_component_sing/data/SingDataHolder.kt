package com.quatatec.lib_component_sing.data

import com.quatatec.lib_component_common.vo.SingLibraryList

/**
 * The sing room's shared state: the local user (set by the chat room's game mode view) and the
 * local user's last result, which SingResultDialog.setData writes and SingShareBitmapDialog reads.
 */
object SingDataHolder {

    /** The local user's result of the last game. */
    class SingResult {
        var ranking = 0
        var robTime = ""
        var successRate = ""
        var finalScore = ""
        var grade = ""
    }

    @JvmStatic
    val data = SingResult()

    private var userId = ""

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getMyCustomerId(): String = userId

    /** The place in the result, shown as the share card's big number. */
    fun getGrade(): Int = data.ranking

    fun getRobTime(): String = data.robTime

    fun getSuccessRate(): String = data.successRate

    fun getScore(): String = data.finalScore

    /** The letter level of the result: S, A, B, C or D. */
    fun getLevel(): String = data.grade

    // The chat room's sing game, as its game mode view sets it from the game's progress.

    private const val STATUS_IDLE = 0
    private const val STATUS_PLAYING = 1

    private var roomId = ""
    private var playSeatNum = 0
    private var gameStatus = STATUS_IDLE
    private var gameMode = ""
    private val libraryList: MutableList<SingLibraryList> = arrayListOf()
    private var defaultHealth = 0
    private var mySeatNum = 0

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    /** The seat that is singing. */
    fun setPlaySeatNum(seatNum: Int) {
        playSeatNum = seatNum
    }

    fun getStatusIdle(): Int = STATUS_IDLE

    fun getStatusPlaying(): Int = STATUS_PLAYING

    fun setGameStatus(status: Int) {
        gameStatus = status
    }

    fun setGameMode(mode: String) {
        gameMode = mode
    }

    /** The song libraries of the game. */
    fun getLibraryList(): MutableList<SingLibraryList> = libraryList

    fun setDefaultHealth(health: Int) {
        defaultHealth = health
    }

    fun setMySeatNum(seatNum: Int) {
        mySeatNum = seatNum
    }
}
