/*
 * Passes each audio frame, a ByteArray in msg.obj, to the keyword recognizer; any other message
 * returns false, so the handler treats it as unhandled.
 */
package com.cybetra.yami.ui.game.activity

import android.os.Handler
import android.os.Message
import com.quatatec.plus.statistic.speech.KeywordRecognizer

/** 语音识别线程：录到的一帧音频（msg.obj 为 ByteArray）送去识别 */
internal object GuessThreadCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val bytes = msg.obj as? ByteArray ?: return false
        KeywordRecognizer.getInstance().sendAudio(bytes)
        return true
    }
}
