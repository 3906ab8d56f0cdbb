/*
 * Process-wide singleton holding the current user's room and game state, read and written from
 * Java as static fields through @JvmField. reset returns the seat, game status, step and room
 * state to their start values, but leaves game type, role level, seat mode, seat count and current
 * unchanged; clear does the same.
 */
package com.quatatec.lib_component_common.util

/**
 * 当前用户在游戏房间里的座位状态 (seatNumber -1: 不在座位上)。
 * seatNum / mySeatNumber 与 seatNumber, gameState 与 gameStatus 是同一个值。
 */
object SeatState {

    @JvmField
    var seatNumber = -1

    @JvmField
    var gameStatus = 0

    @JvmField
    var step = 0

    @JvmField
    var gameType = 0

    @JvmField
    var roomState = 0

    @JvmField
    var roleLevel = 0

    @JvmField
    var seatMode = 0

    @JvmField
    var seatCount = 0

    @JvmField
    var current = 0

    var seatNum: Int
        get() = seatNumber
        set(value) {
            seatNumber = value
        }

    var mySeatNumber: Int
        get() = seatNumber
        set(value) {
            seatNumber = value
        }

    var gameState: Int
        get() = gameStatus
        set(value) {
            gameStatus = value
        }

    /**
     * helper and instance both return the object itself.
     */
    val helper: SeatState
        get() = this

    val instance: SeatState
        get() = this

    @JvmStatic
    fun reset() {
        seatNumber = -1
        gameStatus = 0
        step = 0
        roomState = 0
    }

    @JvmStatic
    fun clear() {
        reset()
    }
}
