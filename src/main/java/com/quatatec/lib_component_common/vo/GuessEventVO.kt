/*
 * The guess game's event: GameEventVO plus the describer's seat, both sides' total scores and the
 * GuessMember list.
 */
package com.quatatec.lib_component_common.vo

/**
 * 你画我猜演绎信息 (mq 消息内容)
 */
class GuessEventVO : GameEventVO() {
    var winState = 0
    var reset = false
    var describeSeatNum = 0
    var describeTotalScore = 0
    var guessTotalScore = 0
    var members: ArrayList<GuessMember>? = null
}
