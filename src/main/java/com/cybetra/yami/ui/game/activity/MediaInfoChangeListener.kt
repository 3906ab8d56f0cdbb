/*
 * Forwards the voice engine's per-speaker volume reports to the billiards fragment, with one
 * main-thread post per speaker, keyed by the speaker's uid as a string.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.media.DefaultEngineListener
import io.agora.rtc.IRtcEngineEventHandler

/**
 * 台球房间音频引擎回调：说话音量交给座位显示
 */
class MediaInfoChangeListener(private val activity: BilliardsActivity) : DefaultEngineListener() {

    override fun onVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onVolumeIndication(speakers, totalVolume)
        speakers?.forEach {
            val uid = it.uid.toString()
            // volume is 0..255
            val volume = it.volume / 255f
            activity.runOnUiThread { activity.billardsFragment.onVoiceVolume(uid, volume) }
        }
    }
}
