/*
 * RxJava mapping function that returns each incoming Long plus one, so an interval's 0, 1, 2
 * become 1, 2, 3.
 */
package com.cybetra.yami.ui.live.widget;

import io.reactivex.functions.Function;

class CountIncrementer implements Function<Long, Long> {
    final LiveAnchorInformation information;
    CountIncrementer(LiveAnchorInformation view){
        this.information = view;
    }
    @Override
    public Long apply(Long aLong) throws Exception {
        return aLong + 1L;
    }
}
