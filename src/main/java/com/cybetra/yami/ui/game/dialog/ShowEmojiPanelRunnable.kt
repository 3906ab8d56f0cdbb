/*
 * Delayed step that shows the emoji panel on the owner's dialog.
 */
package com.cybetra.yami.ui.game.dialog

internal class ShowEmojiPanelRunnable(private val owner: EmojiToggleClickListener) : Runnable {
    override fun run() {
        owner.dialog.showOrHiddenEmojiView(true)
    }
}
