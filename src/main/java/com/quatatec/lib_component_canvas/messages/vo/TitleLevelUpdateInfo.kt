/*
 * Title notice: nickname, title level and type.
 */
package com.quatatec.lib_component_canvas.messages.vo

import java.io.Serializable

/**
 * 获得称号的系统消息
 */
class TitleLevelUpdateInfo : Serializable {
    var nickName = ""
    var titleLevel = 0
    var type = 0
}
