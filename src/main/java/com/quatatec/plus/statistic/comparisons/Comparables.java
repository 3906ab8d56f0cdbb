package com.quatatec.plus.statistic.comparisons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparison utilities for Comparable values.
 **/
public final class Comparables {

    /**
     * No instance can be made outside this class; use the static methods.
     */
    private Comparables() {
    }

    /**
     * Compares two Comparables according to their natural ordering.
     *
     * @param t1 first value, may be null
     * @param t2 second value, may be null
     * @param <T> The type of the objects being compared.
     * @return the comparison result
     */
    public static <T extends Comparable<?>> int compare(@Nullable T t1, @Nullable T t2) {
        // Either argument may be null; ComparisonsKt.compareValues decides how null orders
        // against a value.
        return ComparisonsKt.compareValues(t1, t2);
    }

    /**
     * Returns a comparator that compares Comparables in natural order.
     * @param <T> java.lang.Comparable that implements the Comparable instance.
     * @return Comparable Object
     */
    @NotNull
    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        // The bound Comparable<? super T> lets a subtype use an ordering declared on its
        // supertype.
        return ComparisonsKt.naturalOrder();
    }
}
