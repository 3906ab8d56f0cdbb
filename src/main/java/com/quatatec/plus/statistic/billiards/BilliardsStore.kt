/*
 * Holds mutable, process-wide state for one billiards session: state codes, counters, room, round
 * and table ids, timing and member details. Callers read and write these fields directly.
 */
package com.quatatec.plus.statistic.billiards

import com.quatatec.lib_component_billiards.vo.BilliardsStatesVO
import com.quatatec.lib_component_common.vo.BilliardsRoomVo

object BilliardsStore {

    const val LIMIT = 5

    var defaultState: Int = 0
    var currentState: Int = defaultState
    var stateOne: Int = 1
    var stateTwo: Int = 2
    var stateThree: Int = 3
    var stateFour: Int = 4


    var pendingCount: Int = 0
    var orderCount: Int = 0
    var remainingCount: Int = 0
    var room: BilliardsRoomVo? = null
    var tableIndex: Int = 0
    var startTime: Long = 0
    var states: BilliardsStatesVO? = null

    var duration: Int = 0
    var roomId = ""
    var roundId = 0L
    var tableId = ""
    var memberName = ""
    var memberPhone = ""

    /**
     * currentState goes back to whatever defaultState holds at call time; memberName, memberPhone
     * and the stateOne to stateFour codes are left unchanged.
     */
    fun reset() {
        currentState = defaultState
        remainingCount = 0
        pendingCount = 0
        orderCount = 0
        roomId = ""
        roundId = 0L
        tableId = ""
        room = null
        tableIndex = 0
        startTime = 0L
        states = null
        duration = 0
    }
}
