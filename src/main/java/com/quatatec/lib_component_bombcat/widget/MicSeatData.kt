package com.quatatec.lib_component_bombcat.widget

/**
 * 牌桌上一个座位的数据, 交给透视层 (BombCatPerspectiveView.attach)。
 */
class MicSeatData(var seatNum: Int = 0, var customerId: String? = null)
