/*
 * Click handler that dismisses its GuessCannotEnterDialog, then finishes the dialog's owner
 * activity when one is set.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View

internal class CannotEnterOkListener(private val dialog: GuessCannotEnterDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        val activity = dialog.ownerActivity
        activity?.finish()
    }
}
