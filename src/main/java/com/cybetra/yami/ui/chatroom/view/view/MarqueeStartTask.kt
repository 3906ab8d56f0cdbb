/*
 * Runnable that calls startScroll on the given MarqueeTextView when run.
 */
package com.cybetra.yami.ui.chatroom.view.view

/**
 * 开始滚动的任务
 */
internal class MarqueeStartTask(private val view: MarqueeTextView) : Runnable {
    override fun run() {
        view.startScroll()
    }
}
