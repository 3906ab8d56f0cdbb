/*
 * Closes the guess input dialog whenever its attached view is clicked.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

internal class DismissClickListener internal constructor(private val dialog: GuessFloatInputDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
