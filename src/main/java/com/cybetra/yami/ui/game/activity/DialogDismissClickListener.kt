/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.cybetra.yami.ui.game.activity

import android.app.Dialog
import android.view.View

internal class DialogDismissClickListener(
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
