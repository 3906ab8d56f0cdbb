/*
 * Shrinks a view while it is pressed and restores it on release or cancel; for example, scale 0.9
 * and 150 ms animate it to 90% size.
 */
package com.cybetra.yami.ui.chatroom.view.view

import android.view.MotionEvent
import android.view.View

/**
 * 点击缩放监听器
 */
internal class ClickScaleListener(
    private val targetView : View,
    private val scale: Float,
    private val duration : Long
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                targetView.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                targetView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(duration)
                    .start()
            }
        }
        // Passing the event to the view's own onTouchEvent keeps clicks working, and its result
        // decides whether the event is consumed.
        return targetView.onTouchEvent(event)
    }
}
