package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 游戏座位状态 (mq 消息内容), the fields every game's seat state carries
 */
open class SeatStatesVO : Serializable {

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
}
