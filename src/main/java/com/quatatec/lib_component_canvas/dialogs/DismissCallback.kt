/*
 * Dismisses the dialog on any message; returning false lets the Handler's own handleMessage run
 * too.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.os.Handler
import android.os.Message

class DismissCallback(private val dialog: GameFinishDialog) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        dialog.dismiss()
        return false
    }

}
