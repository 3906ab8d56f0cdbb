/*
 * A seat state message, plus the vote's seat and customer id.
 */
package com.quatatec.lib_component_hider.vo

import com.quatatec.lib_component_common.vo.SeatStatesVO

/**
 * 捉迷藏座位状态 (mq 消息内容)
 */
class HiderStatesVO : SeatStatesVO() {
    var voteSeatNum = 0

    var voteCustomerId = ""
}
