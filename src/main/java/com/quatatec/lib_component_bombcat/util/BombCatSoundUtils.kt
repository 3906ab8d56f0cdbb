package com.quatatec.lib_component_bombcat.util

import com.quatatec.lib_component_common.utils.SoundPlayUtils
import com.quatatec.plus.statistic.bombcat3.SoundManager

/**
 * The bomb-cat game's sounds as the chat room's game mode switches them: the effects on the sound
 * pool of the bomb-cat SoundManager, and its background music.
 */
object BombCatSoundUtils {

    /** The bomb-cat effects, or null before the SoundManager is initialised. */
    fun getSoundPlayUtils(): SoundPlayUtils? {
        return SoundManager.delegate?.let { SoundPlayUtils(it) }
    }

    fun pauseBackgroundMusic() {
        SoundManager.stopBgm()
    }

    fun playBackgroundMusic() {
        SoundManager.startBgm()
    }
}
