/*
 * RxJava mapping function that ignores each incoming Long and returns the presenter's currentTime
 * plus 1000. The field is read on every apply, so with currentTime 5000 each emission becomes
 * 6000.
 */
package com.quatatec.plus.statistic.presenter3;

import io.reactivex.functions.Function;

class DelayTimeFunction implements Function<Long, Long> {
    final LiveRoomPresenter presenter;

    DelayTimeFunction(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // io.reactivex.functions.Function
    public Long apply(Long l) throws Exception {
        return presenter.currentTime + 1000L;
    }
}
