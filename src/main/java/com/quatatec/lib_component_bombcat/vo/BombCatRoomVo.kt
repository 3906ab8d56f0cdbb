package com.quatatec.lib_component_bombcat.vo

import com.quatatec.lib_component_bombcat.zadanmao.CardInfo
import com.quatatec.lib_component_common.bean.JoinplayGamesBean
import java.io.Serializable

/**
 * 炸弹猫房间信息 (加入房间的返回, 或由聊天室游戏进度转换)
 */
data class BombCatRoomVo(
    var roomId: String? = null,
    var roundState: Int = 0,
    var customerId: String? = null,
    var agoraToken: String? = null,
    var roomChannel: String? = null,
    var gameType: Int = 0,
    var gameState: Int = 0,
    var seatNum: Int = 0,
    var roundId: Long = 0,
    var timestamp: Long = 0,
    var memberNum: Int = 0,
    var roomTitle: String? = null,
    var agoraUserId: String? = null,
    var countDownTime: Long = 0,
    var countDownSecond: Int = 0,
    var playSeatNum: Int = 0,
    var event: Int = 0,
    var lastestCard: String? = null,
    var direction: Int = 0,
    var cards: List<CardInfo>? = null,
    var tag: String? = null,
    var message: String? = null,
    var price: String? = null,
    var roomType: String? = null,
    var banType: Int = 0,
    var banMsg: String? = null,
    var playGames: List<JoinplayGamesBean>? = null,
    var cupid: Int = 0,
    var newPlayer: String? = null,
    var cp: String? = null,
    var loginManageLevel: Int = 0,
    var calVolumn: Boolean = false,
    var audience: String? = null,
    var isRoller: String? = null,
    var isGoodNumber: String? = null,
    var level: Int = 0,
    var cover: String? = null
) : Serializable
