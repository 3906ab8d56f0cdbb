/*
 * Delayed task that focuses the input field and, unless the dialog's showEmoji is set, asks the
 * input method manager to open the keyboard for it.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

class FocusInputTask(private val dialog: HiderFloatInputDialog) : Runnable{
    override fun run() {
        with (dialog) {
            requireView().findViewById<AppCompatEditText>(R.id.etInput).requestFocus()
            if (!showEmoji) {
                mInputMethodManager?.showSoftInput(requireView().findViewById<AppCompatEditText>(R.id.etInput), 0)
            }
        }
    }
}
