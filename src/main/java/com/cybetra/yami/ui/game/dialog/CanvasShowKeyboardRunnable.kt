/*
 * Posted by CanvasEmojiToggleListener to open the soft keyboard on etInput after the emoji panel
 * has been hidden.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

internal class CanvasShowKeyboardRunnable(val toggleListener: CanvasEmojiToggleListener) : Runnable {
    override fun run() {
        // If the dialog's view is gone, null is passed as the target view.
        toggleListener.dialog.mInputMethodManager?.showSoftInput(toggleListener.dialog.view?.findViewById<AppCompatEditText>(R.id.etInput), 0)
    }
}
