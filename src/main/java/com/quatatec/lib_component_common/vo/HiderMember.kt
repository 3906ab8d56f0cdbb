package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 捉迷藏对局成员
 */
class HiderMember : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var agoraUserId = ""
    var sex = 0
    var seatNum = 0
    var identity = 0
    var state = 0
    var liveState = 0
    var isPk = false
    var subject = ""
    var winState = 0
}
