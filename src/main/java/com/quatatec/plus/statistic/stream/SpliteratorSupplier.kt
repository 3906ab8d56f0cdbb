package com.quatatec.plus.statistic.stream

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

/**
 * Supplier that wraps a Kotlin Sequence into a Spliterator lazily.
 */
internal class SpliteratorSupplier<T>(private val sequence: kotlin.sequences.Sequence<T>) : Supplier<Spliterator<T>> {
    /**
     * A fresh iterator is taken on each get(). The spliterator reports no size but keeps encounter
     * order.
     */
    override fun get(): Spliterator<T> = Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
}
