/*
 * Advances the banner's avatar window, then reposts itself after 5000 ms on the banner's handler.
 */
package com.cybetra.yami.ui.home.widget

class GameBannerTicker(val banner: GameBannerItemView) : Runnable {

    override fun run() {
        banner.startPlayOnlinePlayer()
        val handler = banner.mHandler
        handler?.postDelayed(this, 5000)
    }
}
