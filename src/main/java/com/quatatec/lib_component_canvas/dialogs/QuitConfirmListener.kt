/*
 * Confirm handler for QuitDialog: dismisses it, then finishes the owner activity if one was set.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View

internal class QuitConfirmListener(private val dialog: QuitDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val activity = dialog.ownerActivity
        activity?.finish()
    }
}
