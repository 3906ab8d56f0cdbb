/*
 * Dismisses the given HiderResultDialog when run, as a posted delayed task.
 */
package com.quatatec.lib_component_hider.dialog

internal class DismissRunnable(private val dialog: HiderResultDialog) :
    Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
