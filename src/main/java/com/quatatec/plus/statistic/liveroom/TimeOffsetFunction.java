/*
 * Maps each emitted Long to the presenter's redPacketTime plus 1000, ignoring the input value; for
 * example, a redPacketTime of 4000 gives 5000.
 */
package com.quatatec.plus.statistic.liveroom;

import io.reactivex.functions.Function;

class TimeOffsetFunction implements Function<Long, Long> {
    final LiveRoomPresenter presenter;

    TimeOffsetFunction(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    public Long apply(Long l) {
        return Long.valueOf(this.presenter.redPacketTime + 1000L);
    }
}
