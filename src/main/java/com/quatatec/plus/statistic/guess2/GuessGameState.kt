package com.quatatec.plus.statistic.guess2

import com.quatatec.lib_component_common.vo.GuessRoomVo
import com.quatatec.lib_component_guess.vo.GuessStatesVO

object GuessGameState {

    var stateIdle: Int = 0
    var stateWaiting = 1
    var statePlaying = 2
    var stateSettling = 3
    var stateFinished = 4
    /**
     * Copies stateIdle's value when the object is created. Reassigning stateIdle later does not
     * change currentState.
     */
    var currentState = stateIdle
    var stepCount = 0
    var roomId = ""
    var timerSeconds = 0
    var gameId = ""

    var currentRoom: GuessRoomVo? = null

    var userCount = 0
    var startTime = 0L
    var currentStates: GuessStatesVO? = null

    var resultCode = 0

    /**
     * Clears gameId too, so isUnderReadyLimit afterwards reads readyPrefKey with no game suffix.
     * The state constants are left as they are.
     */
    fun reset() {
        currentState = stateIdle
        stepCount = 0
        timerSeconds = 0
        roomId = ""
        gameId = ""
        currentRoom = null
        userCount = 0
        startTime = 0
        currentStates = null
        resultCode = 0
    }

    /**
     * Same number as GuessCache.maxReadyCount's initial value, but the two are set separately.
     */
    const val DEFAULT_LIMIT = 5

}
