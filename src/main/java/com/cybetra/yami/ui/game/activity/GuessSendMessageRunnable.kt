/*
 * Runnable that starts keyword recognition with the given message, which may be null.
 */
package com.cybetra.yami.ui.game.activity

import com.quatatec.plus.statistic.speech.KeywordRecognizer

class GuessSendMessageRunnable(private val message: String?) : Runnable {

    override fun run() {
        KeywordRecognizer.getInstance().startRecognize(message)
    }
}
