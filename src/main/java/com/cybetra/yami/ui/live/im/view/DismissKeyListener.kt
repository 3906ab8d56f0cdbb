package com.cybetra.yami.ui.live.im.view

import android.content.DialogInterface
import android.view.KeyEvent

internal class DismissKeyListener(private val panel: EmojiShowDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK. Returning false still lets the dialog run its default key
        // handling.
        if (i == 4) {
            try {
                panel.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
