/*
 * Shared singleton dismiss listener whose callback does nothing when a dialog closes.
 */
package com.quatatec.lib_component_guess.dialog

import android.content.DialogInterface

object DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
