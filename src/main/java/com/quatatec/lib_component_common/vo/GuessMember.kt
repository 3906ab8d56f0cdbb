/*
 * A guess game member: GameMember plus age, score, score level, best partner and sequence.
 */
package com.quatatec.lib_component_common.vo

/**
 * 你画我猜对局成员 (bestPartner: 最佳搭档的座位号, 0 为无)
 */
class GuessMember : GameMember() {
    var age = 0
    var totalScore = 0
    var scoreLevel = 0
    var bestPartner = 0
    var gameSeq = 0
}
