package com.cybetra.yami.ui.game.dialog

/**
 * Delayed task that shows the emoji panel of the dialog held by the given toggle listener.
 */
class ShowEmojiTask(private val dialog: HiderEmojiToggleClickListener) : Runnable {
    override fun run() {
        with (dialog) {
            HiderFloatInputDialog.setEmojiVisible(this.dialog, true)
        }
    }
}
