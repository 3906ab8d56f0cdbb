package com.quatatec.lib_component_common.vo

/**
 * 斗球对局成员 (winState 1 为胜方)
 */
class BilliardsMember : GameMember() {
    var gameState = 0
}
