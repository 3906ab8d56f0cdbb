/*
 * Posts message 1 to its own handler again after 1000 ms; returning false lets the handler also
 * process the message itself.
 */
package com.cybetra.yami.ui.live.fragment

import android.os.Handler
import android.os.Message

internal object TickHandlerCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        message.target.sendEmptyMessageDelayed(1, 1000)
        return false
    }
}
