/*
 * Counts down a HiderWordView's speak time once per second, showing the remaining seconds on its
 * tvSpeakBtn label.
 */
package com.quatatec.lib_component_hider.widget

import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.quatatec.lib_component_hider.R

class SpeakCountdownCallback(private val view: HiderWordView): Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        view.currentTime -= 1
        // The countdown ends only when the value reaches exactly 0. From 2, one tick shows 1s and
        // re-posts; the next tick turns the label white and calls skip().
        if (view.currentTime == 0) {
            view.findViewById<TextView>(R.id.tvSpeakBtn)?.text = "说完了(0s)"
            view.findViewById<TextView>(R.id.tvSpeakBtn)?.setTextColor(view.resources.getColor(R.color.hider_white))
            view.skip()
        }else {
            view.findViewById<TextView>(R.id.tvSpeakBtn)?.text = "说完了(${view.currentTime}s)"
            msg.target.sendEmptyMessageDelayed(1, 1000)
        }
        return false
    }
}
