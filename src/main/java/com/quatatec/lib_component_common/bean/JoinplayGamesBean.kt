/*
 * Serializable holder of one game type, 0 until set.
 */
package com.quatatec.lib_component_common.bean

import java.io.Serializable

/**
 * 房间里可以一起玩的游戏
 */
class JoinplayGamesBean : Serializable {
    var gameType = 0
}
