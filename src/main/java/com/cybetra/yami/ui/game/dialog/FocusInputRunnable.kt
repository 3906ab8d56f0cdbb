/*
 * Focuses the dialog's text field and opens the soft keyboard unless showEmoji is set.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText

import com.cybetra.yami.R

internal class FocusInputRunnable(private val dialog: GuessFloatInputDialog) : Runnable {
    override fun run() {
        dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput)!!.requestFocus()
        if (!dialog.showEmoji) {
            // A null input method manager skips the keyboard, and focus is still kept.
            val inputManager = dialog.mInputMethodManager
            inputManager?.showSoftInput(dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput), 0)
        }
    }
}
