/*
 * Engine listener that turns callbacks into work on the activity's handler: each volume report
 * posts one AudioVolumeRunnable per speaker, and a stop posts WolfAudioSettingsRunnable.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.media.DefaultEngineListener
import io.agora.rtc.IRtcEngineEventHandler

/**
 * [WolfActivity] 音量设置监听
 */
class WolfAudioVolumeCallback internal constructor(val activity: WolfActivity) : DefaultEngineListener() {

    override fun onVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onVolumeIndication(speakers, totalVolume)
        // A null speaker array posts nothing; without a handler, posts are skipped.
        speakers ?: return
        for (speakerInfo in speakers) {
            val mAgoraUId = speakerInfo.uid
            activity.handler?.post(
                AudioVolumeRunnable(
                    speakerInfo, this, speakers
                )
            )
        }
    }

    override fun onStopped() {
        super.onStopped()
        activity.handler?.post(WolfAudioSettingsRunnable(this))
    }
}
