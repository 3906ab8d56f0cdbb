/*
 * Keeps guess-room state in one process-wide object: an entry flag, the player's own seat index,
 * and a wait timer stamped with elapsedRealtime, which keeps counting through device sleep.
 */
package com.quatatec.plus.statistic.common

import android.os.SystemClock

/**
 * 你说我猜房间的状态：是否已进房（enterState 1），自己的座位号（seatIndex，不在座位上为 -1），
 * 以及等待开局的计时
 */
object GuessRoomStatus {
    var enterState = 0
    var seatIndex = -1
    val timer = WaitTimer()

    class WaitTimer {
        /** 开始等待的时刻，没在等为 0 */
        var startTime = 0L
            private set

        fun start() {
            startTime = SystemClock.elapsedRealtime()
        }

        fun stop() {
            startTime = 0L
        }
    }
}
