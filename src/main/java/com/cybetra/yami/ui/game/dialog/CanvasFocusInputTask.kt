package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

/**
 * Focuses the input field and, unless the emoji panel is showing, opens the soft keyboard.
 */
class CanvasFocusInputTask(private val dialog: CanvasFloatInputDialog) : Runnable {
    override fun run() {
        (dialog.requireView().findViewById(R.id.etInput) as AppCompatEditText).requestFocus()
        // Flag 0 requests the keyboard with no SHOW_IMPLICIT or SHOW_FORCED; nothing happens while
        // the input manager is null.
        if (!dialog.showEmoji) {
            dialog.mInputMethodManager?.showSoftInput(dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput), 0);
        }
    }
}
