/*
 * Key listener that dismisses a BombCatFloatInputDialog when the back key is pressed, printing
 * rather than propagating the IllegalStateException that a dismissal can raise.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BombCatBackKeyListener(private val dialog: BombCatFloatInputDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                dialog.dismissAllowingStateLoss()

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs after the dismissal.
        return false
    }
}
