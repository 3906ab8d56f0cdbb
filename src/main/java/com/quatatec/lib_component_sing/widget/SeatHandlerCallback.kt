package com.quatatec.lib_component_sing.widget

import android.os.Handler
import android.os.Message

/**
 * Message 1, sent 2100 ms after the last showWaveView(true), ends the seat's voice wave.
 */
internal class SeatHandlerCallback(private val micUser: ChatGameSingMicUser) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            micUser.showWaveView(false)
            return true
        }
        return false
    }
}
