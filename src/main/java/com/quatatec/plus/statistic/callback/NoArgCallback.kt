package com.quatatec.plus.statistic.callback

/** A block run with no argument and no result. */
typealias NoArgCallback = () -> Unit
