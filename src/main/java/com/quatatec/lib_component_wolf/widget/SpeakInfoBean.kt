package com.quatatec.lib_component_wolf.widget

/**
 * 当前发言的座位与发言类型 (speekType 1、3 出局者发言, 其他为存活者发言)
 */
data class SpeakInfoBean(val seatNum: Int, val speekType: Int)
