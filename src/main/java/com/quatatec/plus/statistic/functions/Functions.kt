package com.quatatec.plus.statistic.functions

/** A block that takes nothing and gives a T. */
typealias NoArgCallback<T> = () -> T

/** A block that takes a P and gives an R. */
typealias Function1<P, R> = (P) -> R
