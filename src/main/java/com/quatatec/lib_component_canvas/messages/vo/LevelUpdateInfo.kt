/*
 * Level-up notice: who levelled up and the new level.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 绘画技巧升级的系统消息
 */
class LevelUpdateInfo : Serializable {
    var nickName = ""
    var level = 0
}
