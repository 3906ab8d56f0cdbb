/*
 * When the result dialog closes, clears every pending callback and message on its handler, so
 * delayed work such as the share dismissal does not run afterward.
 */
package com.quatatec.lib_component_wolf.dialog

import android.content.DialogInterface

class ResultDismissListener(private val dialog: WolfResultDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialog.handler.removeCallbacksAndMessages(null)
    }
}
