package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 捉迷藏演绎信息 (mq 消息内容)
 */
class HiderEventVO : Serializable {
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
    var winState = ""
    var reset = false
    var sameVote = false
    var populaceWord = ""
    var spyWord = ""
    var timestamp = 0L
    var subject = ""
    var identity = 0
    var members: ArrayList<HiderMember>? = null
}
