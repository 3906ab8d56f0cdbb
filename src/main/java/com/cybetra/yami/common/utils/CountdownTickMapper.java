package com.cybetra.yami.common.utils;

import io.reactivex.functions.Function;

/**
 * Seconds elapsed since the countdown started, as the interval counts them.
 */
final class CountdownTickMapper implements Function<Long, Long> {
    @Override
    public Long apply(Long tick) {
        return tick;
    }
}
