/*
 * Posted by InputEmojiToggleListener to show the BombCat emoji panel after the keyboard hides.
 */
package com.cybetra.yami.ui.game.dialog

internal class InputShowEmojiRunnable(val toggleListener: InputEmojiToggleListener) : Runnable {
    override fun run() {
        BombCatFloatInputDialog.toggleEmojiView(toggleListener.dialog, true)
    }
}
