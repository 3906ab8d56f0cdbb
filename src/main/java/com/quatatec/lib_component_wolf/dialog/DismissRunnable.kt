/*
 * Dismisses the result dialog held by the given share listener when run.
 */
package com.quatatec.lib_component_wolf.dialog

class DismissRunnable(val owner: ShareClickListener
) : Runnable {
    override fun run() {
        owner.dialog.dismiss()
    }

}
