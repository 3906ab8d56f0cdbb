/*
 * Drives a self-repeating countdown: each MSG_COUNT_DOWN message ticks the time-hint view once,
 * then re-posts itself on the same Handler after MSG_COUNT_DOWN_SPAN.
 */
package com.cybetra.yami.ui.chatroom.widget

import android.os.Handler
import android.os.Message

internal class ChatRoomPKTimeHintHandler constructor(private val timeHintView: ChatRoomPKTimeHintView) :
    Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == timeHintView.MSG_COUNT_DOWN) {
            timeHintView.doCountDown()
            // 继续下一次倒计时
            val handler = msg.target
            handler.sendEmptyMessageDelayed(timeHintView.MSG_COUNT_DOWN, timeHintView.MSG_COUNT_DOWN_SPAN)
        }
        // Returning false lets the owning Handler's own handleMessage still run.
        return false
    }
}
