/*
 * Delayed task that opens the keyboard on the input field of the dialog held by the toggle
 * listener.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

class ShowKeyboardTask(private val dialog: HiderEmojiToggleClickListener) : Runnable {
    override fun run() {
        dialog.dialog
                .mInputMethodManager?.showSoftInput(dialog.dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput), 0)

    }
}
