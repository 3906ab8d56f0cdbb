package com.cybetra.yami.ui.game.activity

import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean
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
    var createInfo: QueryCreatePrivilegeBean? = null
) : Serializable
