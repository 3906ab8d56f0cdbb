package com.quatatec.plus.statistic.guess2

import com.quatatec.lib_component_common.vo.GuessRoomVo
import com.quatatec.lib_component_guess.vo.GuessStatesVO

object GuessGameState {

    var idleState: Int = 0
    var waitingState = 1
    var playingState = 2
    var stateSettling = 3
    var stateFinished = 4
    /**
     * Copies idleState's value when the object is created. Reassigning idleState later does not
     * change gameState.
     */
    var gameState = idleState
    var stepCount = 0
    var roomId = ""
    var timerSeconds = 0
    var gameId = ""

    var roomInfo: GuessRoomVo? = null

    var userCount = 0
    var startTime = 0L
    var guessStates: GuessStatesVO? = null

    var selfCustomerId = ""
    var mySeatNum = 0
    var speakingSeatNum = 0
    var lastEvent = 0
    var roundId = 0L

    var resultCode = 0

    /**
     * Clears gameId too.
     * The state constants are left as they are.
     */
    fun reset() {
        gameState = idleState
        stepCount = 0
        timerSeconds = 0
        roomId = ""
        gameId = ""
        roomInfo = null
        userCount = 0
        startTime = 0
        guessStates = null
        mySeatNum = 0
        speakingSeatNum = 0
        lastEvent = 0
        roundId = 0L
        resultCode = 0
    }

    /**
     * Same number as GuessManager.maxReadyCount's initial value, but the two are set separately.
     */
    const val DEFAULT_LIMIT = 5

}
