/*
 * Handles the role-play view's delayed messages by comparing msg.what with the view's MSG_
 * constants. It can hide the description, run a once-per-second leave countdown in tvWordHint, or
 * fade out tvWordHint or tvSelfBaoci over 400 ms. The countdown state lives in the view's
 * leaveCount, which this callback reads and decrements. Each countdown step re-posts itself on the
 * same handler until a message finds leaveCount equal to 0.
 */
package com.quatatec.lib_component_guess.widget

import android.os.Message
import android.widget.TextView
import com.quatatec.lib_component_guess.R
import android.os.Handler

/**
 * GuessRolePlayHandlerCallback
 * 处理 GuessRolePlayView 的延时消息，通过 GuessRolePlayView 的公有方法操作 UI。
 */
internal class GuessRolePlayHandlerCallback(private val rolePlayView: GuessRolePlayView) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val guessRolePlayView: GuessRolePlayView = rolePlayView
        if (msg.what == guessRolePlayView.MSG_HIDE_DESC) {
            rolePlayView.setDescVisible(false)
        } else if (msg.what == rolePlayView.MSG_SHOW_LEAVE_COUNT) {
            // Example: with leaveCount at 3, the hint shows 3, 2 and then 1 seconds, one second
            // apart. The fourth message finds 0, clears the text and posts nothing more.
            if (rolePlayView.leaveCount == 0) {
                val tvWordHint = rolePlayView.findViewById<TextView>(R.id.tvWordHint)
                tvWordHint.setText("")
            } else {
                val tvWordHint2 = rolePlayView.findViewById<TextView>(R.id.tvWordHint)
                val leaveCount = rolePlayView.leaveCount
                tvWordHint2.setText("描述者已离开，" + leaveCount + "秒后跳过")
                rolePlayView.leaveCount = rolePlayView.leaveCount - 1

                // 继续每 1s 一次更新，直到 0s
                msg.target.sendMessageDelayed(Message.obtain().apply {
                    what = rolePlayView.MSG_SHOW_LEAVE_COUNT
                    // obj carries the already-decremented count, but the handling above reads
                    // leaveCount from the view, not from obj.
                    obj = rolePlayView.leaveCount
                }, 1000)
            }
        } else if (msg.what == rolePlayView.MSG_HIDE_OTHER_BAOCI) { // 淡出 tvWordHint
            val tvWordHint3 = rolePlayView.findViewById<TextView>(R.id.tvWordHint)
            tvWordHint3?.animate()?.alpha(0f)?.setDuration(400)?.start()
        } else if (msg.what == rolePlayView.MSG_HIDE_SELF_BAOCI) { // 淡出 tvSelfBaoci
            val tvSelfBaoci = rolePlayView.findViewById<TextView>(R.id.tvSelfBaoci)
            tvSelfBaoci?.animate()?.alpha(0f)?.setDuration(400)?.start()
        }
        // Returning false means the Handler's own handleMessage still runs after this callback for
        // every message.
        return false
    }
}
