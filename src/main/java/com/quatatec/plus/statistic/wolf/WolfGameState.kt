/*
 * One process-wide record of the current werewolf round. Java code reads and writes its fields
 * directly as static fields, and the getters and setters below touch the same fields, so both
 * routes see one value. Kotlin code reaches everything through the object itself.
 */
package com.quatatec.plus.statistic.wolf

import com.quatatec.lib_component_common.vo.WolfRoomVo

/**
 * WolfGameState - 当前这局狼人杀的状态：房间、自己的身份与座位、当前环节和投票
 */
object WolfGameState {

    @JvmField var room: WolfRoomVo? = null
    @JvmField var roomId: String = ""
    @JvmField var avatar: String = ""
    @JvmField var userId: String = ""
    @JvmField var nickname: String = ""
    @JvmField var selfCustomerId: String = ""

    /** "2" and "3" are the roles that act at night. */
    @JvmField var roleType: String = ""
    @JvmField var initialRole: Int = 0
    @JvmField var lastRole: Int = 0
    @JvmField var currentEvent: Int = 0

    /** Not seated is 0. */
    @JvmField var mySeatNum: Int = 0
    @JvmField var seatIndex: Int = 0
    @JvmField var speakingSeat: Int = 0
    @JvmField var dayNumber: Int = 0
    @JvmField var roundId: String = ""
    @JvmField var roundNum: Int = 0
    @JvmField var night: Boolean = false
    @JvmField var finished: Boolean = false
    @JvmField var isStarted: Boolean = false
    @JvmField var isCanSpeak: Boolean = false

    /** -1 is no seat. */
    @JvmField var killTarget: Int = -1
    @JvmField var selectTarget: Int = -1
    @JvmField var voteTarget: Int = -1
    @JvmField var voteCount: Int = 0
    @JvmField var voteRound: Int = 0
    @JvmField var voting: Boolean = false
    @JvmField var handled: Boolean = false
    @JvmField var bound: Boolean = false

    /**
     * A Kotlin val named isVoting compiles to a Java getter isVoting(), which reads the same field
     * as voting.
     */
    val isVoting: Boolean get() = voting
    val isHandled: Boolean get() = handled
    val isBound: Boolean get() = bound

    /**
     * From Java, these functions are called through WolfGameState.INSTANCE, while the fields are
     * static on the class.
     */
    fun getRoom(): WolfRoomVo? = room

    fun getAvatar(): String = avatar

    fun getRoomId(): String = roomId

    fun getUserId(): String = userId

    fun getNickname(): String = nickname

    fun getDayNumber(): Int = dayNumber

    fun getVoteCount(): Int = voteCount

    fun setVoting(value: Boolean) {
        voting = value
    }

    fun setHandled(value: Boolean) {
        handled = value
    }

    fun setBound(value: Boolean) {
        bound = value
    }

    fun setLastRole(value: Int) {
        lastRole = value
    }
}
