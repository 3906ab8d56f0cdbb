/*
 * Holds one seat and the player on it, as used by the table view. An empty customerId marks the
 * seat as free. leave() frees the seat while keeping its number.
 */
package com.quatatec.lib_component_bombcat.vo

import java.io.Serializable

/**
 * 炸弹猫座位上的玩家
 */
class BombCatSeatUserVO : Serializable {
    var uid = ""
    var customerId = ""
    var agoraUserId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var headFrameUrl = ""
    var headFrameNewUrl = ""
    var sex = 0
    var age = 0
    var seatNum = 0
    var identity = 0
    var state = 0
    /** 1 在局中, 4 已准备 */
    var gameState = 0
    /** 1 存活, 0 已出局 */
    var liveState = 1
    var online = true
    /** 结算名次, 0 为还在局中 */
    var rank = 0
    var cards: MutableList<com.quatatec.lib_component_bombcat.zadanmao.CardInfo> = mutableListOf()
    /** 座位上的常驻礼物 */
    var residentGift: com.quatatec.lib_component_common.bean.ResidentGiftBean? = null

    /** 下座: 座位空出来 */
    fun leave() {
        // seatNum is left alone, so the freed seat keeps its place; the empty customerId is what
        // makes BombCatCenterView draw it as 空位.
        uid = ""
        customerId = ""
        agoraUserId = ""
        nickName = ""
        headPortraitUrl = ""
        headFrameUrl = ""
        headFrameNewUrl = ""
        sex = 0
        state = 0
        gameState = 0
        liveState = 1
        online = true
        // The same list object is emptied in place rather than replaced, so anyone holding a
        // reference to it sees no cards.
        cards.clear()
        residentGift = null
    }
}
