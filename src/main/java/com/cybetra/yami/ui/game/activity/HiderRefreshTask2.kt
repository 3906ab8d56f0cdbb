package com.cybetra.yami.ui.game.activity

class HiderRefreshTask2(private val owner: VoiceEventHandler) : Runnable {
    override fun run() {
        // Re-sets the seats with their own data to force a redraw after the engine stops.
        val fragment = HiderActivity.getFragment(owner.hider)
        fragment.refreshSeats(fragment.seatInfos)
    }
}
