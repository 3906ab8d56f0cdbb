package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

/**
 * Turns the seconds ticked into the time now: the start time plus one second per tick, the first
 * tick already one second on.
 */
class TimerMapper implements Function<Long, Long> {
    final RedPackageViewNew view;
    final long startTime;

    TimerMapper(RedPackageViewNew view, long startTime) {
        this.view = view;
        this.startTime = startTime;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return startTime + (aLong + 1) * 1000;
    }
}
