/*
 * One member's final rank entry; `CanvasRoomEventVo.members` holds a list of these.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 对局结束的成员排名
 */
class RoomRankMemberVO : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var sex = 0
    var attentionStatus = 0
    var totalScore = 0
    var correctNum = 0
}
