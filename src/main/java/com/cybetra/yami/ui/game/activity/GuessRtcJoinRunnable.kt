package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.guess.GuessManager

class GuessRtcJoinRunnable(private val owner: GuessRtcEventHandler) : Runnable {

    override fun run() {
        GuessActivity.getGuessFragment(owner.activity)!!
            .updateReadyState(GuessManager.getReadyState())
    }
}
