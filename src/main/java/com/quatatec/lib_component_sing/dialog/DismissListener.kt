package com.quatatec.lib_component_sing.dialog

import android.content.DialogInterface

/**
 * The sing result dialog's dismiss listener: does nothing. One shared instance serves every dialog.
 */
class DismissListener private constructor() : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }

    companion object {
        @JvmStatic
        val instance = DismissListener()
    }
}
