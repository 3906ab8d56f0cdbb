/*
 * An RxJava Function that returns each Long it gets unchanged, for a stream step that needs a
 * Long-to-Long mapping.
 */
package com.quatatec.plus.statistic.liveroom;

import io.reactivex.functions.Function;

class IdentityLongFunction implements Function<Long, Long> {
    final LiveRoomPresenter3 presenter;

    IdentityLongFunction(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        // Same boxed instance out as in, so a null input comes back as null.
        return aLong;
    }
}
