/*
 * Dismisses the owning CanvasFloatInputDialog with state loss allowed when Back is pressed,
 * printing any IllegalStateException instead of crashing.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class CanvasBackKeyListener(private val dialog: CanvasFloatInputDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                this.dialog.dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Returning false leaves the key event unconsumed, so the dialog's own Back handling still
        // runs.
        return false
    }
}
