/*
 * One day's votes: the day number, then the ordinary and PK vote results.
 */
package com.quatatec.lib_component_common.vo

import java.io.Serializable

/**
 * 每天的投票结果
 */
class VoteListBean : Serializable {
    var day = 0
    var result: ArrayList<VoteOneDayResult>? = null
    var pkResult: ArrayList<VoteOneDayResult>? = null
}
