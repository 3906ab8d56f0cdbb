package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 斗球演绎信息 (mq 消息内容)
 */
class BilliardsEventVO : Serializable {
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
    var winState = 0
    var timestamp = 0L
    var subject = ""
    var members: ArrayList<BilliardsMember>? = null
    var create = false
    var reset = false
}
