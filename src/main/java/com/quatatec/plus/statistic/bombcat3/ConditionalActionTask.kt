package com.quatatec.plus.statistic.bombcat3

import com.quatatec.lib_component_bombcat.manager.BombCatManager

/**
 * Sound-effect runnable that picks cue 25 or 26 based on [BombCatManager.bankerSeat].
 * Scheduled by [SoundManager.playCueDelayedConditional].
 */
internal object ConditionalActionTask : Runnable {
    /**
     * bankerSeat is read when the delay ends, so a change made during the delay is seen here.
     */
    override fun run() {
        if (BombCatManager.bankerSeat == 1) {
            SoundManager.delegate?.playSound(25)
        } else {
            SoundManager.delegate?.playSound(26)
        }
    }
}
