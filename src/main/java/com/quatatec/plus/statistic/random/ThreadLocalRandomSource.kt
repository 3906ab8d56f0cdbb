/*
 * Adapts java.util.concurrent.ThreadLocalRandom to kotlin.random.Random. The suppressions let the
 * class extend the stdlib-internal AbstractPlatformRandom. Each call fetches the calling thread's
 * own generator, so instances hold no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.quatatec.plus.statistic.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

internal class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * The until bound is exclusive, and ThreadLocalRandom throws IllegalArgumentException when
     * from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =  ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double =  ThreadLocalRandom.current().nextDouble(until)

    /**
     * This returns the current thread's generator on every read, so a cached result stays tied to
     * the thread that read it.
     */
    override val impl: java.util.Random get() = ThreadLocalRandom.current()
}
