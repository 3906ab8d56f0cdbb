package com.quatatec.plus.statistic.bombcat3

import com.quatatec.lib_component_bombcat.manager.BombCatManager
import java.util.Random

/**
 * Sound-effect runnable scheduled via [SoundManager.playRandomCueDelayed].
 * Plays a random cue from 7-9 or from 10-12, chosen by [BombCatManager.bankerSeat].
 */
internal object RandomActionTask : Runnable {
    /**
     * bankerSeat is read when this runs, not when it is posted. A value of 1 gives cues 7-9; any
     * other value gives 10-12.
     */
    override fun run() {
        if (BombCatManager.bankerSeat == 1) {
            SoundManager.delegate?.playSound(Random().nextInt(3) + 7)
        } else {
            SoundManager.delegate?.playSound(Random().nextInt(3) + 10)
        }
    }
}
