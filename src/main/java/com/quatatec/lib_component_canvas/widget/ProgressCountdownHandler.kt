/*
 * Each message decrements currentTime, rewrites the text and colour, and notifies the change
 * listener. It then posts the next tick one second later or, at zero, clears the handler's queue.
 */
package com.quatatec.lib_component_canvas.widget

import android.os.Handler
import android.os.Message

internal class ProgressCountdownHandler(private val progressView: ProgressTextView) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        progressView.currentTime--
        if (progressView.currentTime <= 0) {
            // At zero or below, game types 4 and 5 show "--" and other types show empty text.
            // Above zero, type 0 shows the bare number, such as 7, while other types show 7s.
            progressView.text = if (progressView.gameType == 4 || progressView.gameType == 5) "--" else ""
        } else {
            progressView.text = when (progressView.gameType) {
                0 -> "${progressView.currentTime}"
                else -> "${progressView.currentTime}s"
            }
        }
        progressView.setTextColor(progressView.colorFor())
        progressView.changeProgressListener?.onTimeChanged(progressView.currentTime)
        // keep ticking once a second until the countdown reaches zero
        if (progressView.currentTime <= 0) {
            message.target.removeCallbacksAndMessages(null)
        } else {
            message.target.sendEmptyMessageDelayed(1, 1000)
        }
        return false
    }
}
