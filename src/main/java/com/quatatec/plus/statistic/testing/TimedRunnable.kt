/*
 * Wraps a Runnable with a due time and a counter so that it can sit in a ThreadSafeHeap. The heap
 * sets heap and index to track where the node is.
 */
package com.quatatec.plus.statistic.testing

import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

internal class TimedRunnable(
        private val run: Runnable,
        private val counter: Long = 0,
        @JvmField
        val time: Long = 0) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode{

    public override var heap: ThreadSafeHeap<*>? = null

    public override var index: Int = 0

    public override fun run(){
        run.run()
    }

    public override fun toString(): String = "TimedRunnable(time=$time, run=$run)"

    /**
     * Sorts by time first and then by counter. For example, (time 5, counter 2) comes before (time
     * 5, counter 3), and both come after (time 4, counter 9).
     */
    public override operator fun compareTo(other: TimedRunnable): Int{
        val result = (time.compareTo(other.time))
        return (if(result == 0) counter.compareTo(other.counter) else result)
    }
}
