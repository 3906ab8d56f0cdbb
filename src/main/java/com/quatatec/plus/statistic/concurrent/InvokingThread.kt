/*
 * A Thread whose run simply calls the given block once.
 */
package com.quatatec.plus.statistic.concurrent

import com.quatatec.plus.statistic.functions.NoArgCallback

class InvokingThread(val block: NoArgCallback<Unit>) : Thread()
{
    override fun run() {
        block()
    }
}
