package com.quatatec.plus.statistic.stream

import java.util.stream.IntStream

/**
 * A simple Sequence wrapper around a Java 8 [IntStream].
 */
class IntStreamSequence(private val intStream: IntStream) : Sequence<Int> {
    /**
     * Single use, and each element is boxed to Int when read.
     */
    override fun iterator(): Iterator<Int> = intStream.iterator()
}
