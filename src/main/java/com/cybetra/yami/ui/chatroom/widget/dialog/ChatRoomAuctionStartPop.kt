/*
 * Popup that inflates its layout once at construction and sizes itself to wrap content. show() is
 * posted to the anchor view's queue, places the popup horizontally centred near the top of the
 * window, offset below the view, and closes it automatically after five seconds. A call made while
 * it is showing is ignored.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.cybetra.yami.R

class ChatRoomAuctionStartPop(context: Context) : PopupWindow() {

    /**
     * Lifetime in ms before auto-dismiss; the 1000 ms tick interval only drives an empty onTick.
     */
    private val countDown = 5000L
    private var countDownTimer: CountDownTimer? = null

    init {
        val ryView = LayoutInflater.from(context).inflate(R.layout.pop_chat_room_auction_start, null)
        contentView = ryView

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun show(view: View, topMargin: Int = 20) {
        //如果自定义的 popupWindow 正在显示则不显示
        if (isShowing) {
            return
        }

        // Posting defers the location lookup until the view has been laid out.
        view.post(object : Runnable {
            override fun run() {
                val loc = IntArray(2)
                //获取父窗口的全局位置坐标
                view.getLocationInWindow(loc)
                // Here topMargin is in pixels, not dp: a view whose top is at y 300 in its window
                // with the default 20 gives y 320.
                showAtLocation(view, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, loc[1] + topMargin)

                // 倒计时结束后自动关闭
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(countDown, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        dismiss()
                    }
                }.start()
            }
        })
    }
}
