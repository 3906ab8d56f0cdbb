/*
 * Closes the float input dialog when any back key event arrives, allowing state loss and only
 * printing an IllegalStateException if dismissal fails.
 */
package com.cybetra.yami.ui.game.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val dialog: HiderFloatInputDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            try { dialog.dismissAllowingStateLoss() } catch (e:IllegalStateException){
                e.printStackTrace()
            }
        }
        // Returning false leaves the key event unconsumed, so the dialog's default back handling
        // still runs.
        return false
    }
}
