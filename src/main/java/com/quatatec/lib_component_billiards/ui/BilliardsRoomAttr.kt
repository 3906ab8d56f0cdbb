package com.quatatec.lib_component_billiards.ui

import java.io.Serializable

/**
 * 房间属性: 当前人数, 默认人数, 可选人数 (逗号分隔)
 */
data class BilliardsRoomAttr(
    val roomMemberNum: Int,
    val roomDefaultSum: String,
    val roomJoinSum: String
) : Serializable
