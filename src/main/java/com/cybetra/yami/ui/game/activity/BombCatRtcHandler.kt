/*
 * RTC engine listener that moves callbacks onto the activity's handler: each speaker in a volume
 * report posts one update, and a stop posts the volume restorer.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.media.DefaultEngineListener
import io.agora.rtc.IRtcEngineEventHandler

class BombCatRtcHandler(val activity: BombCatActivity) : DefaultEngineListener() {

    override fun onVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onVolumeIndication(speakers, totalVolume)
        speakers?.forEach {
            val uid = it.uid
            // If the activity has no handler, the update is dropped.
            BombCatActivity.getHandler(activity)?.post(BombCatVolumeUpdateRunnable(it, this, speakers))
        }
    }

    override fun onStopped() {
        super.onStopped()

        BombCatActivity.getHandler(activity)?.post(BombCatVolumeRestorer(this))
    }
}
