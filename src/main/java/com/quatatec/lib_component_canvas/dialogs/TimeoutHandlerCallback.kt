/*
 * On any message, hands owner.words[owner.wordOffset] to selectWordListener, dismisses owner, and
 * returns false so Handler.handleMessage still runs.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.os.Handler
import android.os.Message

internal class TimeoutHandlerCallback(private val owner: SelectWordDialog) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        owner.selectWordListener(owner.words[owner.wordOffset + 0])
        owner.dismiss()
        return false
    }
}
