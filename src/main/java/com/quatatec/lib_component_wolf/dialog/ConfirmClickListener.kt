/*
 * Dismisses the novice guide dialog, allowing state loss, then calls its callback's onConfirm if
 * one is set.
 */
package com.quatatec.lib_component_wolf.dialog

import android.view.View

class ConfirmClickListener(private val dialog: NoviceGuideDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        dialog.callback?.onConfirm()
    }
}
