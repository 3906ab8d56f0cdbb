/*
 * A TimerTask that forwards each run to a lambda and passes the task itself, so the action can,
 * for example, call cancel().
 */
package com.quatatec.plus.statistic.concurrent

import com.quatatec.plus.statistic.functions.Function1
import java.util.TimerTask

class LambdaTimerTask(val action: Function1<TimerTask, Unit>) : TimerTask()
{
    override fun run() = action(this)
}
