/*
 * Plays a single sound cue through SoundManager each time it runs.
 */
package com.quatatec.lib_component_bombcat.ui

import com.quatatec.plus.statistic.bombcat3.SoundManager

internal object ResetTask : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        SoundManager.playCue16()
    }

}
