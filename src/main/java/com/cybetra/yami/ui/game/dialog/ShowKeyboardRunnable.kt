/*
 * Runnable that shows the soft keyboard for etInput in the dialog held by its
 * InputEmojiToggleListener owner.
 */
package com.cybetra.yami.ui.game.dialog

import com.cybetra.yami.R

internal class ShowKeyboardRunnable(private val owner: InputEmojiToggleListener) : Runnable{
    override fun run() {
        owner.dialog.mInputMethodManager?.showSoftInput(
            owner.dialog.requireView().findViewById(R.id.etInput),
            0
        )

    }
}
