/*
 * Handler callback that passes the audio bytes in a message's obj to the keyword recognizer until
 * recognition is finished.
 */
package com.cybetra.yami.ui.game.activity

import android.os.Handler
import android.os.Message
import com.quatatec.plus.statistic.speech.KeywordRecognizer

object AudioFrameHandler : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (!KeywordRecognizer.getInstance().recognitionFinished) {
            KeywordRecognizer.getInstance().sendAudio(msg.obj as ByteArray?)
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false
    }
}
