/*
 * Hider game event; unlike the other events here, its winState is a String rather than an Int.
 */
package com.quatatec.lib_component_common.vo

/**
 * 捉迷藏演绎信息 (mq 消息内容)
 */
class HiderEventVO : GameEventVO() {
    var winState = ""
    var reset = false
    var sameVote = false
    var populaceWord = ""
    var spyWord = ""
    var identity = 0
    var members: ArrayList<HiderMember>? = null
}
