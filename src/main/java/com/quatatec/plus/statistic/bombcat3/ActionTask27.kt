package com.quatatec.plus.statistic.bombcat3

/**
 * Plays cue 27, scheduled via [SoundManager.playCue27Delayed].
 */
internal object ActionTask27 : Runnable {
    /**
     * Runs on the main looper. If the delegate is null by then, nothing plays.
     */
    override fun run() {
        SoundManager.delegate?.playSound(27)
    }
}
