/*
 * A sing-grab member; its success rate, rob time and final score are strings, while totalScore is
 * an int.
 */
package com.quatatec.lib_component_common.vo

/**
 * 抢唱对局成员 (grade: S/A/B...)
 */
class SingMember : GameMember() {
    var grade = ""
    var successRate = ""
    var robTime = ""
    var finalScore = ""
    var totalScore = 0
    var bestPartner = 0
}
