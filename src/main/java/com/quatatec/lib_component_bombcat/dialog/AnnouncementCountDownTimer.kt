package com.quatatec.lib_component_bombcat.dialog

import android.os.CountDownTimer
import android.widget.PopupWindow

/** Closes the popup when the countdown runs out (the bomb-cat and hider rooms' announcements). */
internal class AnnouncementCountDownTimer(
    private val popup: PopupWindow,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        popup.dismiss()
    }
}
