package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 狼人杀房间信息 (加入房间的返回, 或由聊天室游戏进度转换)
 */
data class WolfRoomVo(
    var roomId: String? = null,
    var customerId: String? = null,
    var fleetCode: String? = null,
    var agoraToken: String? = null,
    var agoraUserId: String? = null,
    var gameType: Int = 0,
    var gameState: Int = 0,
    var roundState: Int = 0,
    var seatNum: Int = 0,
    var voteSeatNum: Int = 0,
    var roundId: Long = 0,
    var roundNum: Int = 0,
    var pkState: Boolean = false,
    var pkId: String? = null,
    var memberNum: Int = 0,
    var winState: String? = null,
    var countDownSecond: Int = 0,
    var wolfEventVO: WolfEventVO? = null,
    var subject: String? = null,
    var timestamp: Long = 0,
    var countDownTime: Long = 0,
    var roomState: Int? = null,
    var roomType: String? = null,
    var calVolumn: Boolean = false,
    var isRoller: String? = null,
    var audience: String? = null,
    var playGames: List<com.quatatec.lib_component_common.bean.JoinplayGamesBean>? = null,
    var cupid: Int = 0,
    var newPlayer: String? = null,
    var cp: String? = null,
    var template: String? = null,
    var daytime: Int = 0,
    var loginManageLevel: Int = 0,
    var roundMap: RoundMap? = null,
    var killMap: HashMap<String, String>? = null,
    var banType: Int = 0,
    var banMsg: String? = null,
    var isGoodNumber: String? = null,
    var level: Int = 0,
    var cover: String? = null,
    var volumn: String? = null
) : Serializable
