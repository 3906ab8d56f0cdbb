/*
 * Click listener that closes the given result dialog on any click.
 */
package com.quatatec.lib_component_guess.dialog

import android.view.View

class DismissClickListener(
        val dialog: GuessResultDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
