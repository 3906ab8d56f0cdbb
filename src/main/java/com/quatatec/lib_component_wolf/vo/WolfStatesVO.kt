/*
 * Adds speekType, identity and template to the SeatStatesVO fields; the two numbers default to 0.
 */
package com.quatatec.lib_component_wolf.vo

import com.quatatec.lib_component_common.vo.SeatStatesVO

/**
 * 狼人杀座位状态 (mq 消息内容)
 */
class WolfStatesVO : SeatStatesVO() {
    var speekType = 0

    var identity = 0

    var template = ""
}
