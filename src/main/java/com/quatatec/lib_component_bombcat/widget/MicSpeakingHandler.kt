/*
 * Handler that resets the seat's speaking indicator when a message has what equal to 1. It shows
 * the first image in micImages and hides the indicator; other messages do nothing.
 */
package com.quatatec.lib_component_bombcat.widget

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.quatatec.lib_component_bombcat.R

class MicSpeakingHandler(private val micSeatView: BombChatCatMicSeatView) : Handler() {
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1) {
            micSeatView.findViewById<AppCompatImageView>(R.id.iv_mic_speaking).setImageResource(micSeatView.micImages[0])
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            micSeatView.findViewById<ImageView>(R.id.iv_mic_speaking).visibility = View.INVISIBLE
        }
    }
}
