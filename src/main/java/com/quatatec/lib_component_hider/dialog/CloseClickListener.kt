/*
 * Dismisses the given HiderRuleDialog on any click, whichever view was clicked.
 */
package com.quatatec.lib_component_hider.dialog

import android.view.View

internal class CloseClickListener(private val dialog: HiderRuleDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
