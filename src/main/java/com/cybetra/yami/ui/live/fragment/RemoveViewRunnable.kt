/*
 * Removes the first child of the dialog's luck layout; any exception, such as an empty layout, is
 * swallowed.
 */
package com.cybetra.yami.ui.live.fragment

class RemoveViewRunnable(private val dialog: EggAndFlowerRankDialog): Runnable {
    override fun run() {
        try {
            dialog.luckUserLayout?.run {
                removeViewAt(0)
            }
        } catch (e: Exception) {
        }
    }
}
