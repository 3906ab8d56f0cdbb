/*
 * Cancel handler for KickOutDialog: only dismisses the dialog and reports nothing to callers.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View

internal class KickCancelListener(private val dialog: KickOutDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
