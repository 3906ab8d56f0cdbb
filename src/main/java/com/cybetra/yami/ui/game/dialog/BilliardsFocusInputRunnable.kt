/*
 * Runnable that focuses the etInput field of a BilliardsFloatInputDialog and, unless that dialog
 * is in emoji mode, asks the input method to show the soft keyboard for it.
 */
package com.cybetra.yami.ui.game.dialog

import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R

class BilliardsFocusInputRunnable(private val dialog: BilliardsFloatInputDialog) : Runnable {
    override fun run() {
        dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput).requestFocus()

        if (!dialog.showEmoji) {
            dialog.mInputMethodManager?.showSoftInput(
                dialog.requireView().findViewById(R.id.etInput),
                0
            )
        }
    }
}
