package com.cybetra.yami.ui.user.utils.ex

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

private val mainHandler = Handler(Looper.getMainLooper())

/** Runs the block on the main thread after delayMillis; token tags the post so it can be removed. */
fun delayRun(token: Any?, delayMillis: Long, block: () -> Unit) {
    mainHandler.postAtTime(block, token, SystemClock.uptimeMillis() + delayMillis)
}
