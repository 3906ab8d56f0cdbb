/*
 * Runs testBody with testContext as its receiver, then checks the exceptions that the scope has
 * recorded. Any exception other than a CancellationException makes the call throw an
 * AssertionError.
 */
package com.quatatec.plus.statistic.testing

import java.util.concurrent.CancellationException

@Deprecated(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured" + 
        " Concurrency.", 
        replaceWith = ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports  
        = arrayOf("kotlin.coroutines.test")))public  fun runBlockingTest(testContext: TestCoroutineScope =
        TestCoroutineScope(), testBody: (TestCoroutineScope.() -> Unit)): Unit 
        {
    with(testContext){
        testBody.invoke(this)
    }
    // For example, a single recorded IllegalStateException fails the call, and the error message
    // lists every recorded exception, cancellations included.
    if(testContext.exceptions.any({ it !is CancellationException })){
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
    }
}
