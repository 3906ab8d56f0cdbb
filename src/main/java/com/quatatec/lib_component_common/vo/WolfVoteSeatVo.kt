/*
 * A voter's seat number, sex and avatar URL, listed under VoteOneDayResult.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 投给某座位的一名投票者
 */
class WolfVoteSeatVo : Serializable {
    var headPortraitUrl = ""
    var sex = 0
    var seatNum = 0
}
