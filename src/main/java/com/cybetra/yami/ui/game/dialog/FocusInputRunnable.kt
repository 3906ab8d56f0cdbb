package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText

import com.cybetra.yami.R

internal class FocusInputRunnable(private val dialog: GuessInputDialog) : Runnable {
    override fun run() {
        dialog.findViewById<AppCompatEditText>(R.id.etInput)!!.requestFocus()
        // The input is always focused; the keyboard opens only while the emoji panel is hidden.
        if (!dialog.isShowEmoji()) {
            val inputManager = dialog.getInputMethodManager()
            inputManager?.showSoftInput(dialog.findViewById<AppCompatEditText>(R.id.etInput), 0)
        }
    }
}
