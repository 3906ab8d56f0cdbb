package com.cybetra.yami.ui.home.widget

/**
 * Run by MeetDanmakuView once a generated danmaku of the hot-chat item is queued (or at once while
 * the view takes none): the item may add the next one.
 */
internal class DanmuRunnable(private val itemView: HotChatItemView) : Runnable {
    override fun run() {
        itemView.isAdding = false
    }
}
