package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 斗球对局成员 (winState 1 为胜方)
 */
class BilliardsMember : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var agoraUserId = ""
    var sex = 0
    var seatNum = 0
    var gameState = 0
    var winState = 0
}
