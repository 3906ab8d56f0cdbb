/*
 * A hider game member: GameMember plus identity, state, live state, PK flag and subject.
 */
package com.quatatec.lib_component_common.vo

/**
 * 捉迷藏对局成员
 */
class HiderMember : GameMember() {
    var identity = 0
    var state = 0
    var liveState = 0
    var isPk = false
    var subject = ""
}
