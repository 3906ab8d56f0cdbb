package com.quatatec.plus.statistic.bombcat3

/**
 * Plays cue 18, scheduled via [SoundManager.playCue18Delayed].
 */
internal object ActionTask18 : Runnable {
    /**
     * Runs on the main looper. If the delegate is null by then, nothing plays.
     */
    override fun run() {
        SoundManager.delegate?.playSound(18)
    }
}
