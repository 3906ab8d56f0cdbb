/*
 * Cancel handler for QuitDialog: dismisses the dialog and leaves the activity running.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View

internal class QuitCancelListener(private val dialog: QuitDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
