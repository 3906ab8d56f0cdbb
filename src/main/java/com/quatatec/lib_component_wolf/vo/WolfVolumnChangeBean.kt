/*
 * Both fields are nullable and stay null until a value is set.
 */
package com.quatatec.lib_component_wolf.vo

import java.io.Serializable

/**
 * 狼人杀房间音量变化 (mq 消息内容)
 */
class WolfVolumnChangeBean : Serializable {
    var volumn: String? = null
    var timestamp: Long? = null
}
