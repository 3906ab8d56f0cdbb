/*
 * Runnable that stores the view's measured width, passes its negation to setMXPaused, then calls
 * startScroll.
 */
package com.cybetra.yami.ui.chatroom.view.view

/**
 * 初始化的任务
 */
internal class MarqueeInitTask(private val view: MarqueeTextView) : Runnable {
    override fun run() {
        view.widgetWidth = view.measuredWidth
        MarqueeTextView.setMXPaused(view, -view.widgetWidth)
        view.startScroll()
    }
}
