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
    var sex = 0
    var seatNum = 0
    var state = 0
    var cards: MutableList<com.quatatec.lib_component_bombcat.zadanmao.CardInfo> = mutableListOf()
}
