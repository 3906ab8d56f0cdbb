/*
 * Carries one seat's volume level with an optional timestamp.
 */
package com.quatatec.lib_component_bombcat.vo

import java.io.Serializable

/**
 * 炸弹猫座位音量变化
 */
class BombcatVolumnChangeBean : Serializable {
    var seatNum = 0
    var volumn = 0
    var timestamp: Long? = null
}
