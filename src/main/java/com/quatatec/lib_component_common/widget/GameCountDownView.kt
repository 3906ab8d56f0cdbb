package com.quatatec.lib_component_common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/** A chat room game's count-down line: the seconds left ("5s"), counted down each second to empty. */
class GameCountDownView(context: Context) : TextView(context) {

    private val ticks = Handler(Looper.getMainLooper())

    init {
        textSize = 12f
        setTextColor(0xFFFFE082.toInt())
    }

    fun start(seconds: Int) {
        ticks.removeCallbacksAndMessages(null)
        for (left in seconds downTo 0) {
            ticks.postDelayed({
                text = if (left > 0) "${left}s" else ""
            }, (seconds - left) * 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        ticks.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
