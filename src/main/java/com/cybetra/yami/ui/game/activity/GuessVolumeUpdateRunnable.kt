/*
 * Runnable that reports one speaker's uid, turned into a string, to the guess fragment as voice
 * activity.
 */
package com.cybetra.yami.ui.game.activity

import io.agora.rtc.IRtcEngineEventHandler

class GuessVolumeUpdateRunnable(
    private val volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo,
    private val owner: GuessRtcEventHandler,
    private val volumeInfos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?
) : Runnable {

    override fun run() {
        owner.activity.guessFragment.onVoiceActivity(volumeInfo.uid.toString())
    }
}
