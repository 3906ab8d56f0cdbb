/*
 * Runnable that calls updatePracent with the view's own currentPracet value.
 */
package com.quatatec.lib_component_bombcat.widget

internal class PracentRefreshTask(private val view: BombCatBombPracentView) : Runnable {
    override fun run() {
        view.updatePracent(view.currentPracet)
    }
}
