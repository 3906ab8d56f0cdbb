package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 你画我猜对局成员 (bestPartner: 最佳搭档的座位号, 0 为无)
 */
class GuessMember : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var agoraUserId = ""
    var sex = 0
    var seatNum = 0
    var age = 0
    var totalScore = 0
    var scoreLevel = 0
    var bestPartner = 0
    var winState = 0
    var gameSeq = 0
}
