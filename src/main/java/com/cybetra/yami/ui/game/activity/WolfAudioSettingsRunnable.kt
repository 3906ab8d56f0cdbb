/*
 * Restores the werewolf audio state after the engine stops: seats go to the fragment, then the
 * stored music volume and earback settings are reapplied.
 */
package com.cybetra.yami.ui.game.activity

import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.SPUtils
import com.quatatec.mediaEngine.MediaEngine
import com.quatatec.plus.statistic.werewolfconfig.WolfGameConfig

/**
 * 狼人杀声音设置
 */
internal class WolfAudioSettingsRunnable(
    private val callback: WolfAudioVolumeCallback
) : Runnable {

    override fun run() {
        callback.activity.wolfFragment.initAudioState(WolfGameConfig.seats)
        // SPUtils returns -1 when a key was never saved, so each setting is reapplied only when it
        // was stored; the second key reuses the same variable.
        var wolfSoundValue = SPUtils.getInstance().getInt(WolfGameConfig.wolfSoundValueKey, -1)
        if (wolfSoundValue != -1) {
            val mAudioManager = callback.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mAudioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, wolfSoundValue, 0)
        }
        wolfSoundValue = SPUtils.getInstance().getInt(WolfGameConfig.wolfChatValueKey, -1)
        if (wolfSoundValue != -1) {
            MediaEngine.getInstance().enableEarback(wolfSoundValue)
        }
    }
}
