package com.quatatec.plus.statistic.stream

import java.util.stream.LongStream

/**
 * A simple Sequence wrapper around a Java 8 [LongStream].
 */
class LongStreamSequence(private val longStream: LongStream) : Sequence<Long> {
    /**
     * Single use, and each element is boxed to Long when read.
     */
    override fun iterator(): Iterator<Long> = longStream.iterator()
}
