/*
 * Turns the countdown's zero tick into message 1 for the seat's handler, hiding the progress text
 * first; other ticks do nothing.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.View
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_wolf.R
import com.quatatec.plus.statistic.callback5.CountdownListener

class WolfAudioCallback(
    private val audioSeatView: WolfAudioSeatView
) : CountdownListener {

    override fun onTimeChanged(seconds: Int) {
        // 倒计时结束时隐藏进度并通知 Handler
        if (seconds == 0) {
            val tv = audioSeatView.findViewById<ProgressTextView>(R.id.mProgressTv)
            // It is hidden before the message is sent, so WolfAudioHandler then finds it gone and
            // hides the seat.
            tv.visibility = View.GONE
            audioSeatView.mHandler?.sendEmptyMessage(1)
        }
    }
}
