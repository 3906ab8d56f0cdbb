/*
 * Seat-state message of the guess room: SeatStatesVO plus the round's subject, countdown settings
 * and recognized keywords.
 */
package com.quatatec.lib_component_guess.vo

import com.quatatec.lib_component_common.vo.SeatStatesVO

/**
 * 你画我猜座位状态 (mq 消息内容)
 */
class GuessStatesVO : SeatStatesVO() {
    var subject = ""

    //倒计时秒数
    var seconds = 0

    //是否显示倒计时
    var showCountDown = true

    //描述者是否换了人
    var differeDescriber = false

    var keyWordsType: KeyWordsType? = null
}
