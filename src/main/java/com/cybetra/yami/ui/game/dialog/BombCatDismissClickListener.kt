/*
 * Click listener that dismisses the given BombCatFloatInputDialog.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

class BombCatDismissClickListener(private val dialog: BombCatFloatInputDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
