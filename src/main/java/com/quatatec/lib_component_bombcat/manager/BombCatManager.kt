/*
 * Holds the bomb-cat game's state in one process-wide object that views and message handlers read
 * and write directly: the room and round values, the local hand, and a players list with one entry
 * per seat. The seat lookups scan players by customer id or by seat number, and updatePlayerCount
 * grows or trims that list at its end. reset puts the per-round fields back to their start values.
 * It leaves players, ownerId and the values from the setters as they are.
 */
package com.quatatec.lib_component_bombcat.manager

import android.text.TextUtils
import com.cybetra.yami.common.utils.UserUtils
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_bombcat.zadanmao.CardInfo

/**
 * As a Kotlin object it has one instance, so a value stays until something overwrites it or reset
 * clears it.
 */
object BombCatManager {

    var roomId = ""
    var ownerId = ""
    var gameId = ""

    var phase = 0
    var countdown = 0
    var timeLeft = 0

    var mySeat = 0
    /**
     * reset clears this list in place, so a reference held elsewhere also sees it empty.
     */
    var cards: MutableList<CardInfo> = mutableListOf()
    var hint = ""
    var multiplier = 1
    var bankerSeat = 0
    var lastSeat = 0
    var muted = false
    var playing = false
    var paused = false

    var ante = 0

    var balanceYuan = "0"
    var totalBet = 0

    var room: BombCatRoomVo? = null
    var players: MutableList<BombCatSeatUserVO> = mutableListOf()

    var deckLeft = 0
    var handSize = 0
    var loading = false
    var startTime = 0L
    var lastMessage = ""

    var roundId = 0L
    /** 已玩局数 */
    var playCount = 0
    /** 未上座时正在观看的座位号, 0 为不看 */
    var viewSeatNum = 0
    /** 当前出牌的座位号 */
    var currentSeatNum = 0
    /** 出牌方向: 1 顺, 2 逆 */
    var direction = 1
    var tag = ""
    /** 房间的游戏人数 (每个座位在 players 里占一项, 空位也占) */
    val seatCount: Int
        get() = players.size
    var isCenterReset = false
    /** 换牌按钮按下时记下的局面 (phase) */
    var playerCount = 0

    /**
     * Reads the id from UserUtils on each call, while getMySeatNum uses the userId given to
     * setUserId instead.
     */
    fun getMyCustomerId(): String? = UserUtils.getCustomerId()

    // The chat room's bomb-cat game: the local user and the room's values, as its game mode view
    // sets them.
    private var userId = ""
    private var sex = 0
    private var loginManageLevel = 0
    private var agoraUserId = ""
    private var memberNum = 0
    private var price = "0"

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setSex(sex: Int) {
        this.sex = sex
    }

    fun setLoginManageLevel(level: Int) {
        loginManageLevel = level
    }

    fun setAgoraUserId(agoraUserId: String) {
        this.agoraUserId = agoraUserId
    }

    fun setMemberNum(memberNum: Int) {
        this.memberNum = memberNum
    }

    fun setPrice(price: String) {
        this.price = price
    }

    /** The local user's seat number, or -1 when the user holds no seat. */
    fun getMySeatNum(): Int = getSeatNumByCustomerId(userId)

    /** 房主改了游戏人数 */
    fun updatePlayerCount(count: Int) {
        // Trims from the end, so the highest seat numbers are dropped first.
        while (players.size > count) players.removeAt(players.size - 1)
        // A new entry is numbered size + 1, so growing from 4 to 6 seats adds seats 5 and 6.
        // Numbers stay 1-based and in list order only if the existing entries already are.
        while (players.size < count) players.add(BombCatSeatUserVO().apply { seatNum = players.size + 1 })
    }

    // ===== 判断是否有倒计时 =====
    fun hasCountdown(): Boolean = countdown > 0

    // ===== 判断是否为特殊等级房 =====
    val isSpecialLevel: Boolean
        get() {
            // A null room counts as level 0, so it is not special.
            val level = room?.level ?: 0
            return level == 5 || level == 1
        }

    /**
     * 根据用户ID获取座位号
     */
    fun getSeatNumByCustomerId(userId: String?): Int {
        // Returns the first match in list order, and TextUtils.equals treats two nulls as equal.
        players.forEachIndexed { index, player ->
            if (TextUtils.equals(player.customerId, userId)) {
                return player.seatNum
            }
        }
        // -1 means no seat, as getMySeatNum documents.
        return -1
    }

    /**
     * 根据座位号获取座位信息
     */
    fun getSeatUserBySeatNum(seatNum: Int): BombCatSeatUserVO? {
        return players.find { player -> player.seatNum == seatNum }
    }

    /**
     * 根据用户ID获取座位信息
     */
    fun getSeatUserByCustomerId(userId: String?): BombCatSeatUserVO? {
        return players.find { player -> TextUtils.equals(player.customerId, userId) }
    }

    fun reset() {
        phase = 0
        roomId = ""
        gameId = ""
        room = null
        lastMessage = ""
        ante = 0
        handSize = 0
        cards.clear()
        multiplier = 1
        hint = ""
        muted = false
        bankerSeat = 0
        countdown = 0
        lastSeat = 0
    }
}
