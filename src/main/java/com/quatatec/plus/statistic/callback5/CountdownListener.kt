package com.quatatec.plus.statistic.callback5

/**
 * Told each time a game countdown ticks, with the seconds left. Screens that show no countdown
 * leave it as it is.
 */
interface CountdownListener {
    fun onTimeChanged(time: Int) {}
}
