/*
 * Handles message 1 on the looper of the thread that created it, resetting the seat's mic icon to
 * the first image and hiding the seat unless its progress text is showing; other message codes are
 * ignored.
 */
package com.quatatec.lib_component_wolf.widget

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.quatatec.lib_component_canvas.widget.ProgressTextView
import com.quatatec.lib_component_wolf.R

class WolfAudioHandler(private val audioSeatView: WolfAudioSeatView) : Handler() {
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1) {
            audioSeatView.findViewById<ImageView>(R.id.mAudioIcon).setImageResource(
                audioSeatView.micImages[0]
            )
            val tv = audioSeatView.findViewById<ProgressTextView>(R.id.mProgressTv)
            if(tv.visibility != View.VISIBLE){
                audioSeatView.visibility = View.GONE
            }
        }
    }

}
