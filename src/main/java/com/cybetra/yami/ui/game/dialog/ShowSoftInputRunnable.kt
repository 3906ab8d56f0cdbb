/*
 * Delayed step that opens the soft keyboard for the dialog's text field; a null input method
 * manager skips it.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText

import com.cybetra.yami.R

internal class ShowSoftInputRunnable(private val owner: EmojiToggleClickListener) : Runnable {
    override fun run() {
        val inputManager = owner.dialog.mInputMethodManager
        inputManager?.showSoftInput(owner.dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput), 0)
    }
}
