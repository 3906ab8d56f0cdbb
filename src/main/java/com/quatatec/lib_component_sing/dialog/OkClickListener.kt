package com.quatatec.lib_component_sing.dialog

import android.view.View

/** The result dialog's OK button closes it. */
internal class OkClickListener(private val dialog: SingResultDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
