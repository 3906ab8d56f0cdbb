package com.quatatec.lib_component_canvas.dialogs

import android.os.Handler
import android.os.Message

class DismissCallback2(private val dialog: RankFinishDialog) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Any message dismisses. Returning false still runs Handler.handleMessage.
        this@DismissCallback2.dialog.dismiss()
        return false
    }
}
