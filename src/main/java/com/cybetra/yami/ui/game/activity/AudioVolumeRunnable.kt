/*
 * Forwards one speaker's volume, as a fraction, to the wolf fragment of the callback's activity.
 */
package com.cybetra.yami.ui.game.activity

import io.agora.rtc.IRtcEngineEventHandler

internal class AudioVolumeRunnable(
    private val speaker: IRtcEngineEventHandler.AudioVolumeInfo,
    private val callback: WolfAudioVolumeCallback,
    private val infos: Array<IRtcEngineEventHandler.AudioVolumeInfo>?
) : Runnable {

    override fun run() {
        val fragment = callback.activity.wolfFragment
        // Volume 255 becomes 1.0 and 51 becomes 0.2, and the uid is passed as a string; a null
        // fragment skips the call.
        fragment?.onAudioVolumeIndication(speaker.uid.toString(), (speaker.volume / 255f))
    }
}
