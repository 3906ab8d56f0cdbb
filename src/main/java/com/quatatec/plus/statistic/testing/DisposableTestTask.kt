/*
 * A handle that cancels a scheduled TimedRunnable by removing it from the dispatcher's queue, so
 * it never runs.
 */
package com.quatatec.plus.statistic.testing

import kotlinx.coroutines.DisposableHandle

class DisposableTestTask internal constructor(private val dispatcher: TestCoroutineScope.TestCoroutineDispatcher, private val task:TimedRunnable): DisposableHandle{

    public override fun dispose(){
        dispatcher.queue.remove(task)
    }
}
