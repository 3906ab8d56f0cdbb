/*
 * Runnable that refreshes the guess activity with the game state read when it runs, not when it
 * was posted.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess2.GuessGameState

class GuessInitRunnable(private val activity: GuessActivity) : Runnable {

    override fun run() {
        activity.refreshGameState(GuessGameState.getCurrentState())
    }
}
