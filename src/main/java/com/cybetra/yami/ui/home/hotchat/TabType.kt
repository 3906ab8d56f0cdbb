/*
 * Holds three private tab-type keys, each exposed only through a getter that returns its fixed
 * string.
 */
package com.cybetra.yami.ui.home.hotchat

object TabType {
    private const val LIVE = "live"
    private const val CHAT = "chat"
    private const val GAME = "game"

    fun getLive(): String {
        return LIVE
    }

    fun getChat(): String {
        return CHAT
    }

    fun getGame(): String {
        return GAME
    }
}
