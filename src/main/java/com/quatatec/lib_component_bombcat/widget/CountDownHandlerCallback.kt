/*
 * Ticks a CountDownTextView down by one for each message and reports the new value to its
 * listener.
 */
package com.quatatec.lib_component_bombcat.widget

import android.os.Handler
import android.os.Message

internal class CountDownHandlerCallback(private val view: CountDownTextView) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        view.currentTime--
        view.changeProgressListener?.onTimeChanged(view.currentTime)
        // Stops at zero or below; otherwise it queues the next tick one second later, so a start
        // of 3 counts 2, 1, 0 and stops.
        if (view.currentTime <= 0) {
            message.target.removeCallbacksAndMessages(null)
        } else {
            message.target.sendEmptyMessageDelayed(1, 1000)
        }
        return false
    }
}
