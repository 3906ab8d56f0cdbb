/*
 * Shows the latest chat message over the table for three seconds. Each new message replaces the
 * text and restarts the hide timer, which runs on the main looper.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity

/**
 * 游戏中 (消息列表收起时) 在牌桌上方提示几秒最新的聊天消息
 */
class BombCatMessageNotifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mDelegate: BombCatDelegate? = null
    /**
     * The handler is bound to the main looper, so the hide task always runs on the UI thread.
     */
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideTask = Runnable { visibility = View.GONE }

    init {
        visibility = View.GONE
        maxLines = 2
    }

    fun showMessage(message: ChatRoomMessageEntity) {
        val sender = message.sendUser?.name
        // With no sender name, only the content is shown.
        text = if (sender.isNullOrEmpty()) message.content else "$sender：${message.content}"
        visibility = View.VISIBLE
        // The pending hide is cancelled first, so each message gets a full 3000 ms instead of
        // vanishing with the earlier timer.
        hideHandler.removeCallbacks(hideTask)
        hideHandler.postDelayed(hideTask, 3000)
    }
}
