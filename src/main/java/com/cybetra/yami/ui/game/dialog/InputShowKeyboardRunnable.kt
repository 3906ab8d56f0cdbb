/*
 * Focuses etInput in BombCatFloatInputDialog and opens the soft keyboard unless the dialog's
 * showEmoji flag is set.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

class InputShowKeyboardRunnable(val dialog: BombCatFloatInputDialog) : Runnable {
    override fun run() {
        dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput).requestFocus()
        // Focus is requested either way, so typing goes to etInput even while the emoji panel
        // stays up.
        if (!dialog.showEmoji) dialog.mInputMethodManager?.showSoftInput(dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput), 0)
    }
}
