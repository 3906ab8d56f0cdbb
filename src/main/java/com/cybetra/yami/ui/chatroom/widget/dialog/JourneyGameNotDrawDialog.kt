/*
 * Builds a non-focusable popup with a transparent background, sized to the screen width minus 32
 * dp, that closes itself five seconds after construction. The timer starts in the initializer, not
 * when the popup is shown. The dismiss listener clears the handler, so a pending close is dropped
 * once the popup is gone.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.cybetra.yami.R
import com.cybetra.yami.common.utils.DensityUtils

class JourneyGameNotDrawDialog(context: Context?) : PopupWindow(context) {
    private var mHandler: Handler

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.pop_journey_game_not_draw_layout, null)
        contentView = view
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Handler() binds to the looper of the constructing thread, so the popup must be built on
        // a thread that has one.
        mHandler = Handler()
        initView()
        width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(32)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = false
    }

    private fun initView() {
        setOnDismissListener(DismissListener())
        mHandler.postDelayed(DismissRunnable(), 5000)
    }

    private inner class DismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    private inner class DismissRunnable : Runnable {
        override fun run() {
            dismiss()
        }
    }
}
