/*
 * When the result dialog is dismissed, clears all queued handler callbacks, cancelling its pending
 * auto-dismiss.
 */
package com.quatatec.lib_component_hider.dialog

import android.content.DialogInterface

internal class ResultDismissListener(private val dialog: HiderResultDialog) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        dialog.handler.removeCallbacksAndMessages(null)
    }

}
