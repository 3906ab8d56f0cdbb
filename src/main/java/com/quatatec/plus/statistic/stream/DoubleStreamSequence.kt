package com.quatatec.plus.statistic.stream

import java.util.stream.DoubleStream

/**
 * A simple Sequence wrapper around a Java 8 [DoubleStream].
 */
class DoubleStreamSequence(private val doubleStream: DoubleStream) : Sequence<Double> {
    /**
     * Single use, and each element is boxed to Double when read.
     */
    override fun iterator(): Iterator<Double> = doubleStream.iterator()
}
