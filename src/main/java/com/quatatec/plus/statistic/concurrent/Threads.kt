/*
 * Helpers for creating threads and filling thread-locals lazily, built on InvokingThread.
 */
package com.quatatec.plus.statistic.concurrent

import com.quatatec.plus.statistic.functions.NoArgCallback

fun newThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: NoArgCallback<Unit>
): Thread {
    // Only options that differ from the defaults are applied. Priority stays inherited unless it
    // is positive, and start runs last, after every setting is in place.
    return InvokingThread(block).apply {
        if (daemon)
            isDaemon = true
        if (priority > 0)
            this.priority = priority
        if (name != null)
            this.name = name
        if (contextClassLoader != null)
            this.contextClassLoader = contextClassLoader
        if (start)
            start()
    }
}

fun <T> ThreadLocal<T>.getOrSet(action: NoArgCallback<T>): T {
    // A null value counts as unset, so a block that returns null runs again on the next call.
    return get() ?: action().apply { set(this) }
}
