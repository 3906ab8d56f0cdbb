/*
 * Confirm handler for KickOutDialog: dismisses the dialog first, then passes the stored userName
 * to the callback.
 */
package com.quatatec.lib_component_canvas.dialogs

import android.view.View

internal class KickConfirmListener(private val dialog: KickOutDialog, private val listener: (String) -> Unit, private val userName: String) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        listener(userName)
    }
}
