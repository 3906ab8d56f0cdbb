/*
 * Serializable holder of one game room's details; each field starts as null or zero except
 * allowStranger, which starts at 1.
 */
package com.cybetra.yami.ui.game.activity

import java.io.Serializable

/**
 * 游戏房间详情
 */
class CanvasRoomDetailInfo : Serializable {
    var roomId: String? = null
    var roomChannel: String? = null
    var roomTitle: String? = null
    var customerId: String? = null
    var nickName: String? = null
    var headPortraitUrl: String? = null
    var gameType = 0
    var memberNum = 0
    var roomMemberNum = 0
    var roomJoinSum: String? = null
    var roomDefaultSum: String? = null
    var sex = 0
    var allowStranger = 1
}
