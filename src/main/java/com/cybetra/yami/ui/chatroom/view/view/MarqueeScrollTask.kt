/*
 * Runnable that passes its fixed from and to values to MarqueeTextView.startScroller for the given
 * view.
 */
package com.cybetra.yami.ui.chatroom.view.view

/**
 * 滚动的任务
 */
internal class MarqueeScrollTask( private val view: MarqueeTextView, private val from: Int, private val to: Int) : Runnable {
    override fun run() {
        MarqueeTextView.startScroller(view, from, to)
    }

}
