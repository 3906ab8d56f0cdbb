package com.cybetra.yami.ui.game.activity

class HiderRefreshTask2(private val owner: VoiceEventHandler) : Runnable {
    override fun run() {
        // Re-sets the adapter with its own data to force a redraw after the engine stops.
        HiderActivity.getSeatAdapter(owner.hider).setData(HiderActivity.getSeatAdapter(owner.hider).getData())
    }
}
