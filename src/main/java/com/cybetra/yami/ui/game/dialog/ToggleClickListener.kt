/*
 * Hides the emoji panel through the dialog whenever the attached view is clicked.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

internal class ToggleClickListener internal constructor(private val dialog: GuessFloatInputDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.showOrHiddenEmojiView(false)
    }
}
