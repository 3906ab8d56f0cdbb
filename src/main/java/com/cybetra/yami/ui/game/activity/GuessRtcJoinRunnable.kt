/*
 * Runnable posted on engine stop that refreshes the guess fragment's ready state from
 * GuessManager's seats.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.game.GuessManager

class GuessRtcJoinRunnable(private val owner: GuessRtcEventHandler) : Runnable {

    override fun run() {
        owner.activity.guessFragment
            .updateReadyState(GuessManager.seats)
    }
}
