package com.quatatec.lib_component_guess.vo

import java.io.Serializable

/**
 * 你画我猜座位状态 (mq 消息内容)
 */
class GuessStatesVO : Serializable {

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

    var subject = ""

    //倒计时秒数
    var seconds = 0

    //是否显示倒计时
    var showCountDown = true

    //描述者是否换了人
    var differeDescriber = false

    var keyWordsType: KeyWordsType? = null
}
