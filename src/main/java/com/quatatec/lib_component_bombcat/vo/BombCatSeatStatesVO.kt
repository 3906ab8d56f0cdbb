/*
 * Adds tag, card id and card type strings to the common seat state.
 */
package com.quatatec.lib_component_bombcat.vo

import com.quatatec.lib_component_common.vo.SeatStatesVO

/**
 * 炸弹猫座位状态 (mq 消息内容)
 */
class BombCatSeatStatesVO : SeatStatesVO() {
    var tag = ""

    var cardId = ""

    var cardType = ""
}
