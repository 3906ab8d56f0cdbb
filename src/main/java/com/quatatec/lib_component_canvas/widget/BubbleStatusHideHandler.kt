/*
 * Whenever a message is delivered, hides the ivBubbleStatus view inside the given CanvasMicUser,
 * whatever the message holds, and leaves the message unconsumed.
 */
package com.quatatec.lib_component_canvas.widget

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import com.quatatec.lib_component_canvas.R

internal class BubbleStatusHideHandler(private val user: CanvasMicUser) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        user.findViewById<TextView>(R.id.ivBubbleStatus).visibility = View.GONE
        return false
    }
}
