/*
 * Base game event message holding the fields every game's event shares; the Billiards, Guess,
 * Hider and Sing events extend it, with strings starting empty and numbers at 0.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 游戏演绎信息 (mq 消息内容), the fields every game's event carries
 */
open class GameEventVO : Serializable {
    var event = 0
    var state = 0
    var gameState = 0
    var gameType = 0
    var seconds = 0
    var seatNum = 0
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var sex = 0
    var roundId = 0L
    var roundNum = 0
    var memberNum = 0
    var timestamp = 0L
    var subject = ""
}
