package com.quatatec.lib_component_wolf.vo

import java.io.Serializable

/**
 * 狼人杀座位状态 (mq 消息内容)
 */
class WolfStatesVO : Serializable {

    var customerId = ""

    var nickName = ""

    var headPortraitUrl = ""

    var headFrameUrl = ""

    var headFrameNewUrl = ""

    var uid = ""

    var agoraUserId = ""

    var sex = 0

    var roundId = 0L

    var roundNum = 0

    var state = 0

    var operateType = 0

    var timestamp = 0L

    var seatNum = 0

    var targetSeatNum = 0

    var speekType = 0

    var identity = 0

    var template = ""
}
