/*
 * One seat's votes for a day; voteSeatInfo lists each voter as a WolfVoteSeatVo.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 一天中某座位的得票 (seatNum 为 0 是弃票)
 */
class VoteOneDayResult : Serializable {
    var seatNum = 0
    var headPortraitUrl = ""
    var isPk = false
    var voteSeatInfo: ArrayList<WolfVoteSeatVo>? = null
}
