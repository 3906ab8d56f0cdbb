/*
 * Closes the emoji panel when Back is pressed, using dismissAllowingStateLoss so the dismiss is
 * allowed even after the host state is saved; an IllegalStateException from it is only printed.
 */
package com.cybetra.yami.ui.live.im.view

import android.content.DialogInterface
import android.view.KeyEvent

internal class DismissKeyListener(private val panel: EmojiShowDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        // Returning false still lets the dialog run its default key
        // handling.
        if (i == KeyEvent.KEYCODE_BACK) {
            try {
                panel.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
