/*
 * An exception handler that never rethrows. Instead it appends each exception to the test scope's
 * uncaughtExceptions list, so the test can inspect them afterwards. Its context key is passed in
 * by the caller.
 */
package com.quatatec.plus.statistic.testing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TestCoroutineExceptionHandler(key: CoroutineContext.Key<*>, val testScope: TestCoroutineScope): AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

    public override fun handleException(context: CoroutineContext, exception: Throwable){
        testScope.uncaughtExceptions.add(exception)
    }
}
