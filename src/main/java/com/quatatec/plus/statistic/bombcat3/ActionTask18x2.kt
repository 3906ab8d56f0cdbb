package com.quatatec.plus.statistic.bombcat3

/**
 * Plays cue 18 with the extra argument 2, scheduled via
 * [SoundManager.playCue18x2Delayed].
 */
internal object ActionTask18x2 : Runnable {
    /**
     * Runs on the main looper. If the delegate is null by then, nothing plays.
     */
    override fun run() {
        SoundManager.delegate?.playSoundLooped(18, 2)
    }
}
