/*
 * Sing-grab event: GameEventVO plus the win state and the SingMember list.
 */
package com.quatatec.lib_component_common.vo

/**
 * 抢唱演绎信息 (mq 消息内容)
 */
class SingEventVO : GameEventVO() {
    var winState = 0
    var members: ArrayList<SingMember>? = null
}
