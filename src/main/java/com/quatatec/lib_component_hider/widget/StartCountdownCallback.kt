/*
 * Ticks a HiderStartView's start countdown, with each message's what holding the count before it
 * is lowered by one.
 */
package com.quatatec.lib_component_hider.widget

import android.os.Handler
import android.os.Message

class StartCountdownCallback(private val view: HiderStartView): Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        view.value = msg.what - 1
        view.onCountdownTick(view.value)
        // For example, what=0 gives -1: tick(-1) still fires, value resets to 3 for the next run,
        // and pending messages are cleared.
        if (view.value >= 0) {
            msg.target.sendEmptyMessageDelayed(view.value, 1000L)
            view.onCountdownContinue(view.value)
        }else {
            view.value = 3
            msg.target.removeCallbacksAndMessages(null)
            view.startListener.invoke()
        }
        return false
    }
}
