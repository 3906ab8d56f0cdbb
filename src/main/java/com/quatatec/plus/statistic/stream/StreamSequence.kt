package com.quatatec.plus.statistic.stream

import java.util.stream.Stream

/**
 * A simple Sequence wrapper around a Java 8 [Stream].
 */
class StreamSequence<out T>(private val stream: Stream<T>) : Sequence<T> {
    /**
     * Single use: a second iterator() call throws IllegalStateException, because the stream has
     * been consumed.
     */
    override fun iterator(): Iterator<T> = stream.iterator()
}
