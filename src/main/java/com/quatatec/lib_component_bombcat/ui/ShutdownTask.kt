/*
 * Singleton Runnable that plays SoundManager's cue 17 each time it runs.
 */
package com.quatatec.lib_component_bombcat.ui

import com.quatatec.plus.statistic.bombcat3.SoundManager

/**
 * 播放提示音
 */
internal object ShutdownTask : Runnable {

    /**
     * @see Runnable.run
     */
    override fun run() {
        SoundManager.playCue17()
    }

}
