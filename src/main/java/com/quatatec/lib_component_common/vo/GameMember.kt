package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 游戏对局成员, the fields every game's member carries
 */
open class GameMember : Serializable {
    var customerId = ""
    var nickName = ""
    var headPortraitUrl = ""
    var agoraUserId = ""
    var sex = 0
    var seatNum = 0
    var winState = 0
}
