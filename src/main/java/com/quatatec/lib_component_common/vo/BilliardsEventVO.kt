/*
 * Billiards event message: GameEventVO's fields plus win state, members and create/reset flags.
 */
package com.quatatec.lib_component_common.vo

/**
 * 斗球演绎信息 (mq 消息内容)
 */
class BilliardsEventVO : GameEventVO() {
    var winState = 0
    var members: ArrayList<BilliardsMember>? = null
    var create = false
    var reset = false
}
