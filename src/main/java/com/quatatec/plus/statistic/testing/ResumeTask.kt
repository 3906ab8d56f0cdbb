/*
 * A Runnable that, when run, resumes the stored continuation with Unit through the dispatcher
 * without scheduling another dispatch.
 */
package com.quatatec.plus.statistic.testing

import kotlinx.coroutines.CancellableContinuation

class ResumeTask(private val dispatcher: TestCoroutineScope.TestCoroutineDispatcher, val continuation: CancellableContinuation<Unit>): Runnable{

    public override fun run(){
        with(continuation){ dispatcher.resumeUndispatched(Unit) }
    }
}
