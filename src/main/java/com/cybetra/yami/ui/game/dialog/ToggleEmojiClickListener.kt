/*
 * Tapping the input field hides the emoji panel through BombCatFloatInputDialog's companion
 * toggle, restoring the input icon.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

class ToggleEmojiClickListener(private val dialog: BombCatFloatInputDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        BombCatFloatInputDialog.toggleEmojiView(dialog, false)
    }
}
