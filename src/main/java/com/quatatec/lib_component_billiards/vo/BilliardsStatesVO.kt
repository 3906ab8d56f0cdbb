package com.quatatec.lib_component_billiards.vo

import com.quatatec.lib_component_common.vo.SeatStatesVO

/**
 * 斗球座位状态 (mq 消息内容)
 */
class BilliardsStatesVO : SeatStatesVO()
