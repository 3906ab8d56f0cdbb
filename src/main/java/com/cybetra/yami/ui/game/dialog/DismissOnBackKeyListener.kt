/*
 * Dismisses the guess input dialog when the back key arrives, allowing state loss.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal class DismissOnBackKeyListener(private val dialog: GuessFloatInputDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK != keyCode) {
            return false
        }
        try {
            this.dialog.dismissAllowingStateLoss()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        // The key is never reported as consumed, even after dismissing; an IllegalStateException
        // from dismissing is only printed.
        return false
    }
}
