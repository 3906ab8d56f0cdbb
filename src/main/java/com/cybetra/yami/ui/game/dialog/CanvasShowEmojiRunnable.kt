/*
 * Posted by CanvasEmojiToggleListener to show the emoji panel after the keyboard hides.
 */
package com.cybetra.yami.ui.game.dialog

internal class CanvasShowEmojiRunnable(val toggleListener: CanvasEmojiToggleListener) : Runnable {
    override fun run() {
        CanvasFloatInputDialog.updateEmojiView(toggleListener.dialog, true)
    }
}
