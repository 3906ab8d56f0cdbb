/*
 * The werewolf game's event message. It stands alone rather than extending GameEventVO, and it
 * carries several countdowns, a String winState and its members as CanvasSeatInfoVo seats.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 狼人杀演绎信息 (mq 消息内容): 当前环节 event 与倒计时
 */
class WolfEventVO : Serializable {
    var event = 0
    var state = 0
    var seconds = 0
    var wolfSeconds = 0
    var prephetSeconds = 0
    var countDownType = 0
    var seatNum = 0
    var speekType = 0
    var roundId = 0L
    var roundNum = 0
    var pkState = false
    var winState = ""
    var volumn = ""
    var timestamp = 0L
    var members: ArrayList<CanvasSeatInfoVo>? = null
    var identityList: List<Int>? = null
}
