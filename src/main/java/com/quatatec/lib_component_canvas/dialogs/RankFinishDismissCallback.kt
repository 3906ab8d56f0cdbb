/*
 * Dismisses the held RankFinishDialog on any message, then returns false, reporting the message
 * unhandled.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.os.Handler
import android.os.Message

class RankFinishDismissCallback(private val dialog: RankFinishDialog) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        this@RankFinishDismissCallback.dialog.dismiss()
        return false
    }
}
