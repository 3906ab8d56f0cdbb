/*
 * Wrappers over java.util.Timer that take a lambda instead of a TimerTask subclass. Each schedule
 * call wraps the action in a LambdaTimerTask, schedules it and returns the task so the caller can
 * cancel it. The newTimer builders create a timer, schedule one repeating task on it and return
 * the timer.
 */
package com.quatatec.plus.statistic.concurrent

import com.quatatec.plus.statistic.functions.Function1
import java.util.Date
import java.util.Timer
import java.util.TimerTask

fun newTimer(name: String?, isDaemon: Boolean): Timer {
    // A null name leaves the thread name to Timer's own default.
    return if (name == null) Timer(isDaemon) else Timer(name, isDaemon)
}

fun newTimerTask(action: Function1<TimerTask, Unit>): TimerTask = LambdaTimerTask(action)

fun Timer.scheduleTask(delay: Long, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        schedule(it, delay)
    }
}

/**
 * Fixed rate times each run from the first start, so runs missed during a stall are caught up
 * quickly. For example, with a period of 1000 ms, a 3000 ms stall is followed by several runs in a
 * burst.
 */
fun Timer.scheduleFixedRateTask(delay: Long, period: Long, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        scheduleAtFixedRate(it, delay, period)
    }
}

fun Timer.scheduleTaskAt(date: Date, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        schedule(it, date)
    }
}

fun Timer.scheduleFixedRateTaskAt(date: Date, period: Long, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        scheduleAtFixedRate(it, date, period)
    }
}

/**
 * Fixed delay times each run from when the previous run actually started, so a stall pushes later
 * runs back instead of bunching them.
 */
fun Timer.scheduleRepeatingTask(delay: Long, period: Long, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        schedule(it, delay, period)
    }
}

fun Timer.scheduleRepeatingTaskAt(date: Date, period: Long, action: Function1<TimerTask, Unit>): TimerTask {
    return LambdaTimerTask(action).also {
        schedule(it, date, period)
    }
}

/**
 * Only the Timer is returned, so the task can be stopped by cancelling the timer or by the action
 * cancelling the task it receives.
 */
inline fun newTimerScheduled(
        name: String? = null,
        isDaemon: Boolean = false,
        delay: Long = 0L,
        period: Long,
        noinline action: Function1<TimerTask, Unit>
): Timer = newTimer(name, isDaemon).apply { schedule(LambdaTimerTask(action), delay, period) }

inline fun newTimerScheduledAt(
        name: String? = null,
        isDaemon: Boolean = false,
        date: Date,
        period: Long,
        noinline action: Function1<TimerTask, Unit>
): Timer = newTimer(name, isDaemon).apply { schedule(LambdaTimerTask(action), date, period) }

inline fun newTimerFixedRate(
        name: String? = null,
        isDaemon: Boolean = false,
        delay: Long = 0L,
        period: Long,
        noinline action: Function1<TimerTask, Unit>
): Timer = newTimer(name, isDaemon).apply { scheduleAtFixedRate(LambdaTimerTask(action), delay, period) }

inline fun newTimerFixedRateAt(
        name: String? = null,
        isDaemon: Boolean = false,
        date: Date,
        period: Long,
        noinline action: Function1<TimerTask, Unit>
): Timer = newTimer(name, isDaemon).apply { scheduleAtFixedRate(LambdaTimerTask(action), date, period) }
