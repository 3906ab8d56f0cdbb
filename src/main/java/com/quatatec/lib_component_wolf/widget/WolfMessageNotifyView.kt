/*
 * A text view that stays hidden until addMessage fills it, then hides itself on the main thread
 * three seconds after the latest message. Each new message restarts that wait. Call release when
 * the view is taken down, so a pending hide does not run afterwards.
 */
package com.quatatec.lib_component_wolf.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity

/**
 * Shows the newest chat message of the wolf room for a few seconds over the table.
 */
class WolfMessageNotifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideTask = Runnable { visibility = View.GONE }

    init {
        visibility = View.GONE
        maxLines = 2
    }

    fun addMessage(message: ChatRoomMessageEntity) {
        val sender = message.sendUser?.name
        // With sender name "A" and content "hi", the text is "A：hi", using a full-width colon. A
        // null or empty name leaves only the content.
        text = if (sender.isNullOrEmpty()) message.content else "$sender：${message.content}"
        visibility = View.VISIBLE
        // Dropping the earlier hide first means a message arriving 2.5 s after the last one still
        // stays a full 3 s, instead of vanishing 0.5 s later.
        hideHandler.removeCallbacks(hideTask)
        hideHandler.postDelayed(hideTask, 3000)
    }

    fun release() {
        hideHandler.removeCallbacks(hideTask)
    }
}
