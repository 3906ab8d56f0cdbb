/*
 * Runs after the engine stops. It syncs the game status, then restores the music stream volume and
 * the engine volume from saved preferences.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.SPUtils
import com.quatatec.mediaEngine.MediaEngine
import com.quatatec.plus.statistic.bombcat2.BombCatConstants

class BombCatVolumeRestorer(private val owner: BombCatRtcHandler) : Runnable {

    override fun run() {
        BombCatActivity.getGameController(owner.activity).syncGameStatus()
        // -1 is the default when nothing was saved, and in that case the volume stays as it is.
        val cMusic = SPUtils.getInstance().getInt(BombCatConstants.soundValue, -1)
        // 恢复音乐音量
        if (cMusic != -1) {
            val audioManager = owner.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Flags 0 sets the volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, cMusic, 0)
        }

        // 恢复声音音量
        val cEffect = SPUtils.getInstance().getInt(BombCatConstants.chatValue, -1)
        if (cEffect != -1) {
            MediaEngine.getInstance().setVolume(cEffect)
        }
    }
}
