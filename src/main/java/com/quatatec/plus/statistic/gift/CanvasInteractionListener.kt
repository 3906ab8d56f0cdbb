package com.quatatec.plus.statistic.gift

/**
 * Told by the drawing board when the drawer's time is up.
 */
interface CanvasInteractionListener {
    fun onCountdownFinish()
}
