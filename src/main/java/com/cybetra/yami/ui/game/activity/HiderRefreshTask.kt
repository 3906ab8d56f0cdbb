/*
 * Runnable that refreshes the given HiderActivity's seats using seat infos fetched from that same
 * activity.
 */
package com.cybetra.yami.ui.game.activity

private class HiderRefreshTask(private val activity: HiderActivity) : Runnable {

    override fun run() {
        activity.refreshSeats(HiderActivity.getSeatInfos(this@HiderRefreshTask.activity))
    }
}
