package com.cybetra.yami.ui.game.dialog

import android.view.View

internal class ToggleClickListener internal constructor(private val dialog: GuessInputDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Only hides the emoji panel; this listener never shows it.
        GuessInputDialog.setEmojiVisible(dialog, false)
    }
}
