package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 抢唱对局成员 (grade: S/A/B...)
 */
class SingMember : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var agoraUserId = ""
    var sex = 0
    var seatNum = 0
    var grade = ""
    var successRate = ""
    var robTime = ""
    var finalScore = ""
    var totalScore = 0
    var bestPartner = 0
    var winState = 0
}
