/*
 * RTC engine listener for the guess activity. Each speaker in a volume report posts one UI update,
 * and a stop posts a refresh of the seats' ready state. Recorded audio frames go to the activity's
 * thread handler for keyword recognition.
 */
package com.cybetra.yami.ui.game.activity

import android.os.Message
import com.quatatec.plus.statistic.media.DefaultEngineListener
import com.quatatec.plus.statistic.speech.KeywordRecognizer
import io.agora.rtc.IRtcEngineEventHandler

class GuessRtcEventHandler(val activity: GuessActivity) : DefaultEngineListener() {

    override fun onVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        super.onVolumeIndication(speakers, totalVolume)
        speakers?.forEach { it ->
            val uid = it.uid
            activity.handler.post(GuessVolumeUpdateRunnable(it, this, speakers))
        }
    }

    override fun onStopped() {
        super.onStopped()

        // Runs on the activity's handler, so the fragment is updated off the engine's callback
        // thread.
        activity.handler.post(GuessRtcJoinRunnable(this))
    }

    override fun onRecordFrame(
        bytes: ByteArray?, length: Int, sampleRate: Int, channels: Int, bits: Int
    ) {
        // Frames are dropped once recognition is finished, or when the thread handler is null.
        if (!KeywordRecognizer.getInstance().recognitionFinished) {
            activity.threadHandler?.let { handler ->
                val message = Message.obtain()
                message.obj = bytes
                handler.sendMessage(message)
            }
        }
    }
}
