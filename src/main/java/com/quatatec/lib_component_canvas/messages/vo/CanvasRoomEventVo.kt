/*
 * A room-event message; `LiveCanvasView` reads event 2 as a round start and event 3 as its end.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 你画我猜演绎信息 (mq 消息内容)
 */
class CanvasRoomEventVo : Serializable {
    var event = 0
    var seconds = 0
    var countDownType = 0
    var roundId = 0L
    var customerId = ""
    var uid = ""
    var nickName = ""
    var headPortraitUrl = ""
    var sex = 0
    var totalScore = 0
    var correctNum = 0
    var members: ArrayList<RoomRankMemberVO>? = null
}
