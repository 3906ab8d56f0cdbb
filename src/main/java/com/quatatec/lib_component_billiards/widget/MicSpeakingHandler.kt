/*
 * Handler that reacts only to messages whose what is 1: it resets the user's mic-speaking image to
 * the first micImages entry and hides it, and it ignores every other message.
 */
package com.quatatec.lib_component_billiards.widget

import android.os.Handler
import android.os.Message
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.quatatec.lib_component_billiards.R

class MicSpeakingHandler(val user: BilliardsMicUser): Handler() {
    override fun handleMessage(msg: Message?) {
        if (msg?.what == 1) {
            user.findViewById<AppCompatImageView>(R.id.iv_mic_speaking)!!.setImageResource(user.micImages!![0])
            user.findViewById<AppCompatImageView>(R.id.iv_mic_speaking)!!.visibility = View.GONE
        }
    }
}
