package com.quatatec.lib_component_hider.dialog

import android.os.CountDownTimer

/** Closes the popup when the countdown runs out. */
internal class AnnouncementCountDownTimer(
    private val popup: AnnouncementPopup,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        popup.dismiss()
    }
}
