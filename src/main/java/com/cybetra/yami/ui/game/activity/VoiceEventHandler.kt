/*
 * Moves voice engine callbacks for HiderActivity onto its handler. Each speaker's volume report
 * becomes a VolumeInfoTask, and an engine stop posts HiderRefreshTask2 to redraw the seats.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.media.DefaultEngineListener
import io.agora.rtc.IRtcEngineEventHandler

class VoiceEventHandler(val hider: HiderActivity) : DefaultEngineListener() {
    override fun onVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onVolumeIndication(speakers, totalVolume)
        speakers?.also {
            for (i in it){
                i.uid
                // Posts one task per speaker, and each task also receives the whole speakers array
                // and this handler.
                HiderActivity.getHandler(hider).post(VolumeInfoTask(i, this, it))
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
        HiderActivity.getHandler(hider)?.post(HiderRefreshTask2(this))
    }
}
