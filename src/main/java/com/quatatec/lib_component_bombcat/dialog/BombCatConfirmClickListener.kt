/*
 * On click, dismisses the dialog while allowing state loss, then calls the listener's onConfirm if
 * a listener is set.
 */
package com.quatatec.lib_component_bombcat.dialog

import android.view.View

internal class BombCatConfirmClickListener(val dialog: BombCatDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
        dialog.listener?.onConfirm()
    }
}
