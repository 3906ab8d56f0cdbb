/*
 * Maps each emitted Long to the presenter's elapsedSeconds plus 1000 and ignores the emitted
 * value, so elapsedSeconds 5 gives 1005.
 */
package com.quatatec.plus.statistic.liveroom;

import io.reactivex.functions.Function;

class TimeOffsetFunction2 implements Function<Long, Long> {
    final LiveRoomPresenter3 presenter;

    TimeOffsetFunction2(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    public Long apply(Long l) throws Exception {
        return this.presenter.elapsedSeconds + 1000L;
    }
}
