package com.quatatec.plus.statistic.gift2

import android.view.MotionEvent
import android.view.View

/**
 * [ScaleTouchListener] 是一个 "便利" onTouch 监听器，用于添加一个简单的比例动画
 * 在 ACTION_DOWN 和 ACTION_UP 事件上
 *
 * @param view View to listen to onTouch events
 * @param scale Scale value, from 0 to 1, like 0.9f will scale view to 90% on ACTION_DOWN
 * @param duration Property animation duration in millis
 */
internal class ScaleTouchListener(
        private val view: View,
        private val scale: Float,
        private val duration: Long
) : View.OnTouchListener {

    /**
     * Animates the constructor's view, not the view argument, and passes the event on to it.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {

        when (motionEvent.action) {

            MotionEvent.ACTION_DOWN -> this.view.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .start()

            // UP and CANCEL both animate back to 1f, so a cancelled gesture never leaves the view
            // shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this.view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration)
                    .start()
        }

        // Let the view handle the event as well and return its result
        return this.view.onTouchEvent(motionEvent)
    }

}
