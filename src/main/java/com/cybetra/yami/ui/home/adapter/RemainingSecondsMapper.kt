/*
 * Maps each interval tick to totalSeconds minus the tick, so with totalSeconds 4 the ticks 0..4
 * become 4..0.
 */
package com.cybetra.yami.ui.home.adapter

import io.reactivex.functions.Function

/**
 * 剩余秒数映射器
 */
class RemainingSecondsMapper(private val totalSeconds: Int) : Function<Any, Long> {
    override fun apply(t: Any): Long {
        return remainingSeconds((t as Number).toLong())
    }

    private fun remainingSeconds(it: Long): Long {
        return (totalSeconds - it)
    }
}
