package com.cybetra.yami.ui.game.activity

import java.io.Serializable

/**
 * 创建游戏房间的信息 (游戏, 房间名, 是否允许陌生人加入, 人数)
 */
data class CreateRoomInfo(
    var gameName: String? = null,
    var gameType: Int = 0,
    var roomTitle: String? = null,
    var allowStranger: Int = 0,
    var sex: Int = 0,
    var memberNum: Int = 0,
    var createInfo: CreateInfo? = null
) : Serializable {

    /**
     * 可选人数 (roomJoinSum: 逗号分隔) 与默认人数
     */
    class CreateInfo : Serializable {
        var roomJoinSum: String? = null
        var roomDefaultSum: String? = null
    }
}
