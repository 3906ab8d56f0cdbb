/*
 * Holds one game event taken from an mq message: the event kind and state, the acting and target
 * seats, the countdown, round and timestamp, and the cards and seats involved, all in mutable
 * fields with zero or empty defaults.
 */
package com.quatatec.lib_component_bombcat.vo

import java.io.Serializable

/**
 * 炸弹猫演绎信息 (mq 消息内容)
 */
class BombCatRoomEventVO : Serializable {
    var event = 0
    var state = 0
    var seconds = 0
    var countDownType = 0
    var seatNum = 0
    var targetSeatNum = 0
    /** "1" 顺时针, 其他逆时针 */
    var direction: String? = null
    var roundId = 0L
    var timestamp = 0L
    /** 重置 (不是正常的结算) */
    var reset = false
    var customerId = ""
    var cardId = ""
    var cardType = ""
    var tag = ""
    var cards: MutableList<com.quatatec.lib_component_bombcat.zadanmao.CardInfo>? = null
    var members: MutableList<BombCatSeatUserVO>? = null
}
