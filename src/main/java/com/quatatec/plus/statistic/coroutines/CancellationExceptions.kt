/*
 * Builds CancellationException instances with an attached cause, which the constructor cannot take
 * directly.
 */
package com.quatatec.plus.statistic.coroutines

import java.util.concurrent.CancellationException

@SinceKotlin("1.4")
private inline fun createCancellationException(message: String?, cause: Throwable?) =
        CancellationException(message).apply { initCause(cause) }

/**
 * The message is the cause's toString, or null when no cause is given.
 */
@SinceKotlin("1.4")
private inline fun createCancellationException(cause: Throwable?) =
        CancellationException(cause?.toString()).apply { initCause(cause) }
